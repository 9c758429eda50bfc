/*
 * Crash handler that ends the process with status 0, but only for exceptions thrown on the main
 * looper's thread. Exceptions from other threads are dropped silently.
 */
package com.tordabex.delegate;

import android.annotation.SuppressLint;
import android.os.Looper;

import com.app.lib.client.core.CrashHandler;

public class CrashExitHandler implements CrashHandler {

    @Override
    @SuppressLint("ApplySharedPref")
    public void handleUncaughtException(Thread thread, Throwable throwable) {
        if (thread == Looper.getMainLooper().getThread()) {
            System.exit(0);
        }
    }
}
