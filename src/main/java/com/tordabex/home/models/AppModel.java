/*
 * Holds the display data of one app, its package name, label and icon, plus selection and loading
 * flags for list items. One constructor takes a platform ApplicationInfo directly; the other takes
 * resolver info and uses the ApplicationInfo of its first installed user. Label and icon are first
 * looked up by package name through the host's PackageManager and fall back to the given info when
 * that lookup fails. An empty label becomes "未知应用". A null ApplicationInfo, or an exception in
 * either loader, leaves label and icon null instead of failing construction.
 */
package com.tordabex.home.models;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.app.remote.RemoteAppInfo;

public class AppModel implements LoadableItem {
    public String label;
    public String packageName;
    public Drawable icon;
    public boolean isNew;
    public boolean selected;
    public boolean loading;

    public AppModel() {
    }

    public AppModel(Context context, RemoteAppInfo remoteInfo) {
        packageName = remoteInfo.packageName;
        remoteInfo.checkUser(0);
        int[] userIds = remoteInfo.getInstalledUsers();
        // Only the first installed user is used; an empty array throws
        // ArrayIndexOutOfBoundsException here.
        int userId = userIds[0];
        ApplicationInfo applicationInfo = remoteInfo.getApplicationInfo(userId);
        loadAppInfo(context, applicationInfo);
    }

    public AppModel(Context context, ApplicationInfo info) {
        packageName = info.packageName;
        loadAppInfo(context, info);
    }

    private Drawable loadIcon(PackageManager pm, ApplicationInfo appInfo) {
        Drawable result;
        try {
            // For a package that is not installed on the host, getApplicationInfo throws
            // NameNotFoundException, so the icon comes from the supplied info.
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            result = info.loadIcon(pm);
        } catch (Throwable e) {
            e.printStackTrace();

            result = appInfo.loadIcon(pm);
        }
        return result;
    }

    private String loadLabel(PackageManager pm, ApplicationInfo appInfo) {
        String result = null;
        try {
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            if (info != null) {
                result = info.loadLabel(pm).toString();
            } else {
                result = appInfo.loadLabel(pm).toString();
            }
        } catch (Throwable e) {
            result = appInfo.loadLabel(pm).toString();
        }
        // Covers both an empty label from the package and a null result left by the lookups.
        if (TextUtils.isEmpty(result)) {
            result = "未知应用";
        }
        return result;
    }

    private void loadAppInfo(Context context, ApplicationInfo appInfo) {
        if (appInfo == null) {
            return;
        }
        PackageManager pm = context.getPackageManager();
        // Label is loaded before icon, so a failure while loading the icon keeps any label that
        // was already set.
        try {
            label = loadLabel(pm, appInfo);
            icon = loadIcon(pm, appInfo);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }
}
