package com.android.launcher3.tool.filemanager.application;

import android.content.Context;

import com.tordabex.AssistantApp;

/**
 * 文件管理器取应用 Context 的入口, 即本应用的 Application
 */
public class AppConfig {

    /**
     * Returns the same Application object as ContextUtils.
     */
    public static Context getContext() {
        return AssistantApp.getApp();
    }
}
