// Stand-in for Tencent MMKV (native): a key-value store per id, kept in SharedPreferences named after the id.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    public static final int MULTI_PROCESS_MODE = 2;
    private static Context context;
    private final String id;
    private final int mode;

    private MMKV(String id, int mode) {
        this.id = id;
        this.mode = mode;
    }

    /**
     * Returns nothing here, unlike MMKV, whose initialize returns the root directory path.
     */
    public static void initialize(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static MMKV mmkvWithID(String id, int mode) {
        if (context == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        return new MMKV(id, mode);
    }

    // Fetched on each use so that a multi-process store reloads what other processes wrote
    @SuppressWarnings("deprecation")
    private SharedPreferences prefs() {
        return context.getSharedPreferences(id, mode == MULTI_PROCESS_MODE ? Context.MODE_MULTI_PROCESS : Context.MODE_PRIVATE);
    }

    public boolean encode(String key, String value) {
        return prefs().edit().putString(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return prefs().edit().putInt(key, value).commit();
    }

    public boolean encode(String key, boolean value) {
        return prefs().edit().putBoolean(key, value).commit();
    }

    public String decodeString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public int decodeInt(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public String[] allKeys() {
        return prefs().getAll().keySet().toArray(new String[0]);
    }

    public void removeValueForKey(String key) {
        prefs().edit().remove(key).commit();
    }
}
