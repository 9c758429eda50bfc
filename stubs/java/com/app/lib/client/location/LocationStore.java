// Stand-in for the virtual engine: the fake location of each virtual device, kept in the engine's store.
package com.app.lib.client.location;

import com.alibaba.fastjson.JSON;
import com.app.lib.client.core.PackageResolver;
import com.app.lib.sandxposed.hook.model.LocationModel;

public class LocationStore {

    public static void saveLocation(String deviceName, LocationModel location) {
        PackageResolver.get().getStore().edit().putString("location_" + deviceName, JSON.toJSONString(location)).apply();
    }

    public static LocationModel getLocation(String deviceName) {
        return JSON.parseObject(PackageResolver.get().getStore().getString("location_" + deviceName, null), LocationModel.class);
    }
}
