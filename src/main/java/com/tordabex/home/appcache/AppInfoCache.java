/*
 * Keeps one AppModel per package name in a process-wide singleton, so the label and icon of each
 * app are loaded once and then reused. Each getter holds the map's lock while it looks up and, on
 * a miss, builds the model. The create helpers lock the same map again, which works because Java
 * monitors are reentrant, so two threads asking for one package get the same instance.
 */
package com.tordabex.home.appcache;

import android.content.pm.ApplicationInfo;

import com.app.lib.client.core.PackageResolver;
import com.app.remote.RemoteAppInfo;
import com.tordabex.AssistantApp;
import com.tordabex.home.models.AppModel;

import java.util.HashMap;
import java.util.Map;

public class AppInfoCache {

    private static final AppInfoCache instance = new AppInfoCache();
    private final Map<String, AppModel> cache = new HashMap<>();

    public static AppInfoCache getInstance() {
        return instance;
    }

    private AppModel createByInfo(ApplicationInfo info) {
        AppModel model = new AppModel(AssistantApp.getApp(), info);
        synchronized (cache) {
            cache.put(info.packageName, model);
        }
        return model;
    }

    /**
     * The model is built from the resolver's installed info for user 0. When the resolver has
     * none, null is returned and nothing is cached, so the next call for that package asks the
     * resolver again.
     */
    private AppModel createByPackage(String packageName) {
        RemoteAppInfo info = PackageResolver.get().getInstalledAppInfo(packageName, 0);
        if (info != null) {
            AppModel model = new AppModel(AssistantApp.getApp(), info);
            synchronized (cache) {
                cache.put(packageName, model);
            }
            return model;
        }
        return null;
    }

    public AppModel getByInfo(ApplicationInfo info) {
        synchronized (cache) {
            AppModel model = cache.get(info.packageName);
            if (model == null) {
                model = createByInfo(info);
            }
            return model;
        }
    }

    /**
     * If the package cannot be resolved this returns null, so callers must handle a missing model.
     */
    public AppModel getByPackage(String packageName) {
        synchronized (cache) {
            AppModel model = cache.get(packageName);
            if (model == null) {
                model = createByPackage(packageName);
            }
            return model;
        }
    }

}
