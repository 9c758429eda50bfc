package com.tordabex.home.Utils;

import com.alibaba.fastjson.JSON;
import com.tordabex.home.bean.watermark.CustomItem;
import com.tordabex.home.bean.watermark.SortEditItem;
import com.blankj.utilcode.util.SPUtils;

/**
 * 水印的定位信息 (保存在 SP, 地址另有内存缓存) 与条目 json 的解析
 */
public class ItemJsonUtils {
    /**
     * These keys live in the default SPUtils file, shared by the whole app.
     */
    private static final String KEY_ADDRESS = "watermark_address";
    private static final String KEY_LATITUDE = "watermark_latitude";
    private static final String KEY_LONGITUDE = "watermark_longitude";
    private static final String KEY_AD_CODE = "watermark_ad_code";
    private static final String KEY_ALTITUDE = "watermark_altitude";
    private static final String KEY_LOCATION_DISABLED = "watermark_location_disabled";

    /**
     * Holds the address in memory. Null means it must be read again from preferences.
     */
    private static String cachedAddress;

    /**
     * 内存中的地址, 清空后从保存的地址重新读取
     */
    public static String getCachedAddress() {
        // Reads preferences only while the cache is null, so clearCache forces the next call to
        // reload.
        if (cachedAddress == null) {
            cachedAddress = getSavedAddress();
        }
        return cachedAddress;
    }

    public static String getSavedAddress() {
        return SPUtils.getInstance().getString(KEY_ADDRESS);
    }

    public static void saveAddress(String address) {
        // The cache and preferences are updated together so that both agree.
        cachedAddress = address;
        SPUtils.getInstance().put(KEY_ADDRESS, address);
    }

    public static void saveLatLng(double latitude, double longitude) {
        // Coordinates are stored as strings, for example 31.2304 becomes "31.2304".
        SPUtils.getInstance().put(KEY_LATITUDE, String.valueOf(latitude));
        SPUtils.getInstance().put(KEY_LONGITUDE, String.valueOf(longitude));
    }

    public static void saveAdCode(String adCode) {
        SPUtils.getInstance().put(KEY_AD_CODE, adCode);
    }

    public static String getSavedAltitude() {
        return SPUtils.getInstance().getString(KEY_ALTITUDE);
    }

    public static void saveAltitude(String altitude) {
        SPUtils.getInstance().put(KEY_ALTITUDE, altitude);
    }

    public static boolean isLocationDisabled() {
        // Returns false when the flag was never stored.
        return SPUtils.getInstance().getBoolean(KEY_LOCATION_DISABLED);
    }

    public static void clearCache() {
        cachedAddress = null;
    }

    public static SortEditItem parseSortEditItem(String json) {
        return JSON.parseObject(json, SortEditItem.class);
    }

    public static CustomItem parseCustomItem(String json) {
        return JSON.parseObject(json, CustomItem.class);
    }
}
