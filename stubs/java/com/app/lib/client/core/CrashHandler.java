// Stand-in for the virtual engine: handles a crash inside a guest app.
package com.app.lib.client.core;

public interface CrashHandler {
    void handleUncaughtException(Thread thread, Throwable throwable);
}
