package com.tordabex.util;

import com.tordabex.home.util.DeviceInfo;

/**
 * 网络是否可用
 */
public class NetworkChecker {

    public static boolean isNetworkAvailable() {
        return DeviceInfo.isNetworkAvailable();
    }

    public static boolean isAvailable() {
        return DeviceInfo.isNetworkAvailable();
    }
}
