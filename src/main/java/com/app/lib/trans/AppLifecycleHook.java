/*
 * Before the hooked method runs on an Application, registers a TransActivityCallbacks instance for
 * its activity lifecycle events.
 */
package com.app.lib.trans;

import android.app.Application;

import de.robv.android.xposed.XC_MethodHook;

class AppLifecycleHook extends XC_MethodHook {
    @Override
    protected void beforeHookedMethod(MethodHookParam param) {
        Application runningApp = (Application) param.thisObject;
        runningApp.registerActivityLifecycleCallbacks(new TransActivityCallbacks());
    }
}
