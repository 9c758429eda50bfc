// Stand-in for the virtual engine's native part: there is no JIT to switch off on this host.
package com.app.lib.c;

public class usm {
    public static void disableJit(int sdk) {
    }
}
