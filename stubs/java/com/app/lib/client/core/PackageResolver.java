// Stand-in for the virtual engine: a registry of packages per virtual user; apps run through the host.
package com.app.lib.client.core;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.lib.client.hook.delegate.ComponentDelegate;
import com.app.lib.client.hook.delegate.PhoneInfoDelegate;
import com.app.lib.client.hook.delegate.TaskDescriptionDelegate;
import com.app.lib.os.VirtualUserManager;
import com.app.remote.InstallResult;
import com.app.remote.RemoteAppInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class PackageResolver {

    public static final String STORE = "virtual_engine";
    private static final PackageResolver INSTANCE = new PackageResolver();

    private final Map<String, RemoteAppInfo> apps = new TreeMap<>();
    private Context context;
    private int currentUserId;
    private AppRequestListener appRequestListener;
    private ComponentDelegate componentDelegate;
    private PhoneInfoDelegate phoneInfoDelegate;
    private TaskDescriptionDelegate taskDescriptionDelegate;
    private CrashHandler crashHandler;

    public static PackageResolver get() {
        return INSTANCE;
    }

    public synchronized void attachContext(Context base) {
        context = base;
        currentUserId = 0;
        apps.clear();
        JSONObject saved = JSON.parseObject(getStore().getString("apps", "{}"));
        for (String pkg : saved.keySet()) {
            JSONObject app = saved.getJSONObject(pkg);
            RemoteAppInfo info = new RemoteAppInfo(pkg, app.getString("apk"));
            info.users.addAll(app.getJSONArray("users").toJavaList(Integer.class));
            apps.put(pkg, info);
        }
    }

    public void setConfigCallback(Initializer initializer) {
        initializer.onInitialize();
    }

    public Context getContext() {
        return context;
    }

    public SharedPreferences getStore() {
        return context.getSharedPreferences(STORE, Context.MODE_PRIVATE);
    }

    public PackageManager getPackageManager() {
        return context.getPackageManager();
    }

    public int getCurrentUserId() {
        return currentUserId;
    }

    public boolean isOutsideInstalled(String packageName) {
        try {
            return packageName != null && getPackageManager().getApplicationInfo(packageName, 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public synchronized RemoteAppInfo getInstalledAppInfo(String packageName, int flags) {
        return apps.get(packageName);
    }

    /** Every package installed in the engine, by name. */
    public synchronized List<RemoteAppInfo> getInstalledApps(int flags) {
        return new ArrayList<>(apps.values());
    }

    /** Installs an APK file, or a host package by its APK path, into user 0. */
    public synchronized InstallResult installPackage(String path, int flags) {
        InstallResult result = new InstallResult();
        String pkg = packageOf(path);
        if (pkg == null) {
            result.error = "无法解析安装包: " + path;
            return result;
        }
        RemoteAppInfo old = apps.remove(pkg);
        RemoteAppInfo info = new RemoteAppInfo(pkg, path);
        if (old != null) {
            info.users.addAll(old.users);
        }
        info.users.add(0);
        apps.put(pkg, info);
        save();
        result.isSuccess = true;
        return result;
    }

    public synchronized boolean installPackageAsUser(int userId, String packageName) {
        RemoteAppInfo info = apps.get(packageName);
        if (VirtualUserManager.get().getUserInfo(userId) == null) {
            return false;
        }
        if (info == null) {
            if (!isOutsideInstalled(packageName)) {
                return false;
            }
            try {
                info = new RemoteAppInfo(packageName, getPackageManager().getApplicationInfo(packageName, 0).sourceDir);
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
            apps.put(packageName, info);
        }
        info.users.add(userId);
        save();
        return true;
    }

    public synchronized boolean uninstallPackageAsUser(String packageName, int userId) {
        RemoteAppInfo info = apps.get(packageName);
        if (info == null || !info.users.remove(userId)) {
            return false;
        }
        if (info.users.isEmpty()) {
            apps.remove(packageName);
        }
        save();
        return true;
    }

    public void preOptimize(String packageName) throws IOException {
        if (getInstalledAppInfo(packageName, 0) == null) {
            throw new IOException("未安装: " + packageName);
        }
    }

    /** Starts the package's launch activity through the host, as the given virtual user. */
    public boolean launchApp(String packageName, int userId) {
        RemoteAppInfo info = getInstalledAppInfo(packageName, 0);
        Intent intent = getPackageManager().getLaunchIntentForPackage(packageName);
        if (info == null || !info.checkUser(userId) || intent == null) {
            return false;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        currentUserId = userId;
        context.startActivity(intent);
        return true;
    }

    public void setAppRequestListener(AppRequestListener listener) {
        appRequestListener = listener;
    }

    public void setComponentDelegate(ComponentDelegate delegate) {
        componentDelegate = delegate;
    }

    public void setPhoneInfoDelegate(PhoneInfoDelegate delegate) {
        phoneInfoDelegate = delegate;
    }

    public void setTaskDescriptionDelegate(TaskDescriptionDelegate delegate) {
        taskDescriptionDelegate = delegate;
    }

    public void setCrashHandler(CrashHandler handler) {
        crashHandler = handler;
    }

    private String packageOf(String path) {
        if (path == null) {
            return null;
        }
        PackageInfo archive = getPackageManager().getPackageArchiveInfo(path, 0);
        if (archive != null) {
            return archive.packageName;
        }
        for (ApplicationInfo app : getPackageManager().getInstalledApplications(0)) {
            if (path.equals(app.sourceDir) || path.equals(app.publicSourceDir)) {
                return app.packageName;
            }
        }
        return null;
    }

    private void save() {
        JSONObject all = new JSONObject();
        for (RemoteAppInfo info : apps.values()) {
            all.put(info.packageName, new JSONObject().fluentPut("apk", info.apkPath).fluentPut("users", info.users));
        }
        getStore().edit().putString("apps", all.toJSONString()).apply();
    }

    public interface Initializer {
        void onInitialize();
    }

    public interface AppRequestListener {
        void onRequestInstall(String path);

        void onRequestUninstall(String packageName);
    }
}
