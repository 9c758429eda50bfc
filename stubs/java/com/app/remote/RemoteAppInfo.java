// Stand-in for the virtual engine: the record of a package installed in it.
package com.app.remote;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.app.lib.client.core.PackageResolver;

import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public class RemoteAppInfo {
    public final String packageName;
    public final String apkPath;
    public final SortedSet<Integer> users = new ConcurrentSkipListSet<>();

    public RemoteAppInfo(String packageName, String apkPath) {
        this.packageName = packageName;
        this.apkPath = apkPath;
    }

    public boolean checkUser(int userId) {
        return users.contains(userId);
    }

    public int[] getInstalledUsers() {
        return users.stream().mapToInt(Integer::intValue).toArray();
    }

    public ApplicationInfo getApplicationInfo(int userId) {
        if (!checkUser(userId)) {
            return null;
        }
        PackageManager pm = PackageResolver.get().getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apkPath, 0);
        if (archive != null) {
            archive.applicationInfo.sourceDir = apkPath;
            archive.applicationInfo.publicSourceDir = apkPath;
            return archive.applicationInfo;
        }
        try {
            return pm.getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
