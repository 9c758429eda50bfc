/*
 * Shares one AndroidDeferredManager across the process; it is created when the class initializes
 * and returned by the static getter.
 */
package com.tordabex.deferred;

import org.jdeferred.android.AndroidDeferredManager;

public class DeferredManagerHolder {
    private final static AndroidDeferredManager manager = new AndroidDeferredManager();

    public static AndroidDeferredManager getDeferredManager() {
        return manager;
    }
}
