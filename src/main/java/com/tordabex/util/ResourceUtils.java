/*
 * Converts dp to pixels and looks up strings through the application context.
 */
package com.tordabex.util;

import com.tordabex.AssistantApp;

/**
 * 资源帮助类
 *
 */
public class ResourceUtils {

    public static int dp2px(float dpValue) {
        float scale = AssistantApp.getApp().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel; for example, 10 dp at density
        // 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static String getString(int stringId) {
        return AssistantApp.getApp().getString(stringId);
    }
}
