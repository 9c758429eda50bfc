/*
 * Keeps a static list of activities so they can all be finished at once, and forces the font scale
 * of each registered activity back to 1. register adds an activity only once, unregister removes
 * it, and finishAll finishes every listed activity not already finishing and then empties the
 * list.
 */
package com.tordabex.util;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

/**
 * activity帮助类
 *
 */
public class ActivityRegistry {
    public static List<Activity> activities = new ArrayList<>();

    public static void register(Activity activity) {
        if (activity != null) {
            Resources resources = activity.getResources();
            // The configuration is rewritten only when the scale differs; for example, a user
            // setting of 1.3 is reset so text ignores the system font size.
            if (resources != null && resources.getConfiguration().fontScale != 1) {
                Configuration configuration = resources.getConfiguration();
                configuration.fontScale = 1; //1 设置正常字号大小 缩放比例
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            }
            if (!activities.contains(activity)) {
                activities.add(activity);
            }
        }
    }

    public static void unregister(Activity activity) {
        if (activity != null && activities.contains(activity)) {
            activities.remove(activity);
        }
    }

    public static void finishAll() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // The list is cleared even for activities that were already finishing, so none stays
        // referenced afterwards.
        activities.clear();
    }
}
