/*
 * Holds a per-user, per-package VSConfig table, which a VSStateParcel loads from disk at
 * construction into the same SparseArray in place. Each lookup first validates the user, then
 * locks the table and inserts a default entry for any package not yet seen.
 */
package com.app.lib.server.vs;

import android.util.SparseArray;

import com.app.lib.ipc.server.IVSConfigManager;

import java.util.HashMap;

public class VSConfigManager implements IVSConfigManager {
    private static final VSConfigManager sInstance = new VSConfigManager();
    private final VSStateParcel stateParcel;
    private final SparseArray<HashMap<String, VSConfig>> configs;

    private VSConfigManager() {
        stateParcel = new VSStateParcel(this);
        configs = new SparseArray<>();
        // Loading must come after configs is assigned, because restoreFromParcel fills the array
        // that getConfigs returns.
        stateParcel.load();
    }

    private void checkUserId(int userId) {
        if (!com.app.lib.server.pm.UserRegistry.getInstance().exists(userId)) {
            throw new IllegalStateException("Invalid userId " + userId);
        }
    }

    public static VSConfigManager getInstance() {
        return sInstance;
    }
    /**
     * Callers must hold the configs lock. The first query for a user or a package inserts a new
     * map or an enabled VSConfig.
     */
    private VSConfig getOrCreateConfig(String packageName, int userId) {
        HashMap<String, VSConfig> map = configs.get(userId);
        if (map == null) {
            map = new HashMap<>();
            configs.put(userId, map);
        }
        VSConfig config = map.get(packageName);
        if (config == null) {
            config = new VSConfig();
            config.enabled = true; // default enabled.
            map.put(packageName, config);
        }
        return config;
    }
    @Override
    public boolean isEnabled(String packageName, int userId) {
        checkUserId(userId);
        synchronized (configs) {
            VSConfig config = getOrCreateConfig(packageName, userId);
            return config.enabled;
        }
    }
    @Override
    public String getValue(String packageName, int userId) {
        checkUserId(userId);
        synchronized (configs) {
            VSConfig config = getOrCreateConfig(packageName, userId);
            return config.value;
        }
    }
    /**
     * Returns the live array, not a copy, so VSStateParcel reads and fills it directly.
     */
    SparseArray<HashMap<String, VSConfig>> getConfigs() {
        return configs;
    }
}
