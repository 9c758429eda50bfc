package com.tordabex.home.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

public class LocationPermissionUtils {

    /**
     * 系统定位服务 (GPS 或网络定位) 是否开启
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Either provider is enough. A null manager is not checked.
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * 定位服务已开启时返回 true; 否则打开系统定位设置, 返回时回到 onActivityResult(requestCode)
     */
    public static boolean checkAndRequest(Activity activity, int requestCode) {
        if (isLocationEnabled(activity)) {
            return true;
        }
        // The caller should check isLocationEnabled again in onActivityResult, rather than rely on
        // the result code.
        activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode);
        return false;
    }
}
