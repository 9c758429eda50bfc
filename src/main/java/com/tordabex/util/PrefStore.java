/*
 * Wraps one shared preferences file at a time behind a single shared instance. getInstance points
 * that instance at the named file, or at the default preferences when the name is empty, and
 * records the name in currentName. Because every call returns the same object, a later getInstance
 * with another name changes the file seen by every holder. Objects are stored as Base64 text of
 * Java serialization: putObject writes them and getObject reads them back.
 */
package com.tordabex.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import androidx.preference.PreferenceManager;

import com.tordabex.AssistantApp;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 缓存值帮助类
 *
 */
public class PrefStore {

    /**
     * Holds the name of the file prefs currently points at, or null for the default preferences.
     */
    private static String currentName = null;
    private static PrefStore instance = new PrefStore();

    private SharedPreferences prefs = null;

    private PrefStore() {
    }

    public static PrefStore getInstance(String name) {
        if (StringUtils.isNull(instance)) {
            synchronized (PrefStore.class) {
                if (StringUtils.isNull(instance)) {
                    instance = new PrefStore();
                }
            }
        }
        // The current binding is reused only when prefs is set, at least one name is non-empty and
        // the two match after trimming; for example, "a" and then " a " reuse file a, while two
        // empty names rebind to the default file again.
        if (!StringUtils.isNull(instance.prefs) && (!StringUtils.isEmpty(name) || !StringUtils.isEmpty(currentName))) {
            if (StringUtils.isEqual(name, currentName, true)) {
                return instance;
            }
        }
        if (StringUtils.isEmpty(name)) {
            instance.prefs = PreferenceManager.getDefaultSharedPreferences(AssistantApp.getApp());
            currentName = null;
        } else {
            instance.prefs = AssistantApp.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
            currentName = name;
        }

        return instance;
    }

    public long getLong(String key) {
        // Returns 0 when the key is missing.
        return prefs.getLong(key, 0);
    }

    public Object getObject(String key) {
        // Returns null when the key is absent or when the stored bytes cannot be deserialized.
        String stPrefs = prefs.getString(key, null);
        if (StringUtils.isNotNull(stPrefs)) {
            byte[] stBase64 = Base64.decode(stPrefs, Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(stBase64);
            Object object = null;
            try {
                ObjectInputStream ois = new ObjectInputStream(bais);
                object = ois.readObject();
            } catch (Exception ignored) {
            }
            return object;
        }
        return null;
    }

    /**
     * A serialization failure stores nothing and keeps the old value. commit() blocks until the
     * write reaches disk.
     */
    public void putObject(String key, Object object) {
        SharedPreferences.Editor editor = prefs.edit();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(object);
        } catch (Exception ignored) {
            return;
        }
        String stObject = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
        editor.putString(key, stObject);
        editor.commit();
    }
}
