// Stand-in for the virtual engine: whether this process runs 64-bit.
package com.app.lib.helper.utils;

public class ArchHelper {
    public static boolean is64Bit() {
        return System.getProperty("os.arch", "").contains("64");
    }
}
