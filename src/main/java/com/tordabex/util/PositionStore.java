/*
 * Saves the w, t, w1 and t1 strings of a PositionBean to the default shared preferences, and
 * returns its latitude and longitude joined as "lat:lng", or an empty string when that is not
 * possible.
 */
package com.tordabex.util;

import android.text.TextUtils;

import androidx.preference.PreferenceManager;

import com.app.lib.client.core.PackageResolver;
import com.tordabex.bean.PositionBean;

/**
 * 定位信息帮助类
 *
 */
public class PositionStore {

    /**
     * 存储定位信息
     */
    public static String save(PositionBean bean) {
        try {
            // Each key uses its own editor with apply, so the writes are asynchronous, and an
            // exception partway through leaves earlier keys stored.
            PreferenceManager.getDefaultSharedPreferences(PackageResolver.get().getContext()).edit().putString("w", bean.getW()).apply();
            PreferenceManager.getDefaultSharedPreferences(PackageResolver.get().getContext()).edit().putString("t", bean.getT()).apply();
            PreferenceManager.getDefaultSharedPreferences(PackageResolver.get().getContext()).edit().putString("w1", bean.getW1()).apply();
            PreferenceManager.getDefaultSharedPreferences(PackageResolver.get().getContext()).edit().putString("t1", bean.getT1()).apply();
            // Both values must be non-empty and parse as doubles; for example, "30.5" and "120"
            // give "30.5:120.0", while an unparsable value or a null bean falls through to "".
            if (!TextUtils.isEmpty(bean.getLatitude()) && !TextUtils.isEmpty(bean.getLongitude())) {
                Double mLatitude = Double.valueOf(bean.getLatitude());
                Double mLongitude = Double.valueOf(bean.getLongitude());
                return mLatitude + ":" + mLongitude;
            }
        } catch (Exception ignored) {
        }
        return "";
    }
}
