package com.tordabex.home.Utils;

import android.Manifest;
import android.os.Build;

import com.tordabex.AssistantApp;

import com.hjq.permissions.XXPermissions;

public class StoragePermissionUtils {
    /**
     * 定位时是否同时开启后台定位
     */
    public static boolean backgroundLocationEnabled = false;

    /**
     * 拍带定位的水印照片所需: 可写相册且已有定位权限
     */
    public static boolean isStorageReady() {
        // isGranted with an array requires every listed permission, so fine and coarse location
        // are both needed.
        return hasStorageAccess() && XXPermissions.isGranted(AssistantApp.getApp(), getLocationPermissions());
    }

    /**
     * Android 10 起经 MediaStore 写相册无需权限
     */
    public static boolean hasStorageAccess() {
        // On Android 10 and later WRITE_EXTERNAL_STORAGE is not checked at all.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || XXPermissions.isGranted(AssistantApp.getApp(), getStoragePermissions());
    }

    public static String[] getStoragePermissions() {
        return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    public static String[] getLocationPermissions() {
        return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    }
}
