package com.tordabex.home.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtils {
    /**
     * Cached from the first caller's context; later contexts are ignored. Both savers write to the
     * same "config" file.
     */
    private static SharedPreferences prefs;

    public static void saveInt(Context context, String key, int value) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        // apply() writes asynchronously, so a read immediately after may run before the write
        // reaches disk.
        prefs.edit().putInt(key, value).apply();
    }

    public static void saveLong(Context context, String key, long value) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        prefs.edit().putLong(key, value).apply();
    }
}
