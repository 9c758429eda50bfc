package com.android.launcher3.custom.utils;

import android.app.Application;
import android.content.Context;

import com.tordabex.AssistantApp;

/**
 * 桌面取应用 Context 的入口, 即本应用的 Application
 */
public class ContextUtils {

    /**
     * Both methods return the same Application object.
     */
    public static Application getApplication() {
        return AssistantApp.getApp();
    }

    public static Context getApplicationContext() {
        return AssistantApp.getApp();
    }
}
