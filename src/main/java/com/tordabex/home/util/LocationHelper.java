/*
 * Performs a single high-accuracy location fix with address lookup through the AMap location
 * client and hands the result to a callback. startLocation builds, configures and starts the
 * client. The first onLocationChanged passes the location on, then stops and releases the client.
 */
package com.tordabex.home.util;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

public class LocationHelper implements AMapLocationListener {

    private LocationCallback callback;
    private AMapLocationClient client = null;
    private AMapLocationClientOption clientOption = null;

    public void startLocation(Context context, LocationCallback callback) {
        try {
            // If the client cannot be created, the method returns and the callback is never
            // called.
            client = new AMapLocationClient(context);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // 初始化定位参数
        clientOption = new AMapLocationClientOption();
        clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        client.setLocationListener(this);
        // A one-time location means one report is expected, which matches the teardown done in
        // onLocationChanged.
        clientOption.setOnceLocation(true);
        clientOption.setNeedAddress(true);
        this.callback = callback;
        client.setLocationOption(clientOption);
        client.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // The callback runs before teardown, then the fields are cleared so a later startLocation
        // creates a fresh client and option.
        callback.onLocated(amapLocation);
        client.stopLocation();
        client.onDestroy();
        client = null;
        clientOption = null;
    }

    public interface LocationCallback {
        void onLocated(AMapLocation amapLocation);
    }
}
