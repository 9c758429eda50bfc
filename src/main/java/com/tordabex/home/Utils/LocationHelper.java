package com.tordabex.home.Utils;

import android.text.TextUtils;

import com.tordabex.AssistantApp;

/**
 * 水印模版的地址查询: 还没有地址时单次定位 (home.util.LocationHelper) 并回调地址.
 * 这里没有天气服务, onWeatherResult 不会回调.
 */
public class LocationHelper {
    /**
     * Created eagerly, and one instance serves every caller.
     */
    private static final LocationHelper instance = new LocationHelper();

    public static LocationHelper getInstance() {
        return instance;
    }

    public void request(String addr, LocationCallback callback) {
        // A known address ends the request here, and the callback is not called.
        if (!TextUtils.isEmpty(addr)) {
            return;
        }
        // A new locator is created for each request.
        new com.tordabex.home.util.LocationHelper().startLocation(AssistantApp.getApp(), location -> {
            // Only error code 0 reports an address. Failures never call back.
            if (location.getErrorCode() == 0) {
                callback.onLocationResult(location.getAddress());
            }
        });
    }

    public interface LocationCallback {
        void onLocationResult(String address);

        void onWeatherResult(String weather);
    }
}
