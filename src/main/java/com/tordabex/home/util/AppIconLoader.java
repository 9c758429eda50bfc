/*
 * Resolves display names and icons for packages in two ways, depending on PackageResolver. Apps
 * installed on the device itself are read through the system PackageManager. Apps known only to
 * the resolver are read from the APK file whose path the resolver supplies. Icons load
 * asynchronously with Glide, keyed by "data:" strings that carry either the package name or the
 * APK path, and are kept in the disk cache.
 */
package com.tordabex.home.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.app.lib.client.core.PackageResolver;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tordabex.glide.GlideApp;

public class AppIconLoader {

    /**
     * Returns an empty string instead of throwing when any step fails, for example an unknown
     * package or an unreadable archive. It is synchronized on the class, so concurrent calls run
     * one at a time.
     */
    public synchronized static String getAppName(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        String appName = "";
        try {
            ApplicationInfo appInfo;
            if (PackageResolver.get().isOutsideInstalled(packageName)) {
                appInfo = pm.getApplicationInfo(packageName, 0);
            } else {
                String apkPath = PackageResolver.get().getInstalledAppInfo(packageName, 0).apkPath;
                // getPackageArchiveInfo parses the archive without installing it, so its
                // ApplicationInfo lacks a source path until the next two lines set it.
                appInfo = pm.getPackageArchiveInfo(apkPath, 0).applicationInfo;
                // 未安装的 apk 要指明路径, 才能加载它的资源 (名称)
                appInfo.sourceDir = apkPath;
                appInfo.publicSourceDir = apkPath;
            }
            appName = pm.getApplicationLabel(appInfo).toString();
        } catch (Exception ignored) {
        }
        return appName;
    }

    public static void loadAppIcon(Context context, String packageName, ImageView imageView, @DrawableRes int placeHolderRes) {
        if (PackageResolver.get().isOutsideInstalled(packageName)) {
            // The package-name key is passed to the app's Glide setup, which must turn it into an
            // icon; the placeholder shows until that load completes.
            GlideApp.with(context).load("data:packageName/" + packageName)
                    .placeholder(placeHolderRes)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        } else {
            // Packages not installed on the device go through the archive path instead, so both
            // kinds share the same caching and placeholder setup.
            loadApkIcon(context, PackageResolver.get().getInstalledAppInfo(packageName, 0).apkPath, imageView, placeHolderRes);

        }
    }

    public static void loadApkIcon(Context context, String filePath, ImageView imageView, @DrawableRes int placeHolderRes) {
        GlideApp.with(context).load("data:packageFilePath/" + filePath)
                .placeholder(placeHolderRes)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }
}
