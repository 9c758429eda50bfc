package com.tordabex.home.util;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.android.launcher3.tool.filemanager.application.AppConfig;

import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import app.resources.StringResources;

public class CommonUtils {

    /**
     * Returns "" when no BSSID is available on API 19 and above.
     */
    public static String getWifiBssid(Activity activity){
        String bssid = "";
        //wifi信息类
        WifiInfo info;
        WifiManager wifiManager = (WifiManager)activity.getApplicationContext().getSystemService(activity.WIFI_SERVICE);
        info = wifiManager.getConnectionInfo();

        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT){
            bssid = info.getBSSID();
        } else if (info.getBSSID() != null) {
            // Surrounding quotes are stripped so callers compare plain text.
            bssid = info.getBSSID().replace("\"", "");
        }
        return bssid;
    }

    /**获取wifi的ssid*/
    public static String getWifiSsid(Activity activity){
        //唯一标识
        String ssid = "";
        WifiInfo info;
        WifiManager wifiManager = (WifiManager) activity.getApplicationContext().getSystemService(activity.WIFI_SERVICE);

        // API levels up to O, plus P and Q, read WifiInfo. O_MR1 falls through to the NetworkInfo
        // branch, and every later level gets "unknown id".
        if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.O || android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.P || android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.Q) {
            info = wifiManager.getConnectionInfo();
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT){
                ssid = info.getSSID();
            } else {
                ssid = info.getSSID().replace("\"", "");
            }
            //SSID，字符串，其中包含用双引号括起来的引用的SSID。可能为空或"<unknown ssid>"。
        } else if( android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O_MR1 ) {
            ConnectivityManager connectivityManager = (ConnectivityManager) activity.getApplicationContext()
                    .getSystemService(activity.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo =connectivityManager.getActiveNetworkInfo();

            if(networkInfo != null && networkInfo.isConnected() && networkInfo.getExtraInfo()!=null){
                // The extra info of an active Wi-Fi connection carries the quoted SSID; the quotes
                // are removed.
                ssid = networkInfo.getExtraInfo().replace("\"","");
            }else{
                //WIFI未连接或获取SSID异常
                ssid = "unknown id";
            }
        } else {
            ssid = "unknown id";
        }
        return ssid;
    }

    /**
     * 判断对象是否为空
     * 常用对象: String,Date,Map,List,数组,JAVABEAN
     */
    public static boolean isEmpty(Object object) {
        // null counts as empty.
        boolean flag = true;
        if(isNull(object)){
            return flag;

        }else{
            if(object instanceof String){
                String t = (String)object;
                flag = t.equals("");
            }else if(object instanceof Date){
                Date t = (Date)object;
                // A Date at epoch 0 counts as empty.
                flag = t.getTime()==0;
            }else if( object instanceof Long ){
                Long t = (Long)object;
                long q = Long.MIN_VALUE;
                // Long.MIN_VALUE and Integer.MIN_VALUE act as "unset" sentinels; 0 is not empty.
                flag = t==q;
            }else if( object instanceof Integer ){
                Integer t = (Integer)object;
                int q = Integer.MIN_VALUE;
                flag = t==q;
            }else if(object instanceof Collection){
                Collection t = (Collection)object;
                flag = t.size()==0;
            }else if(object instanceof Map){
                Map t = (Map)object;
                flag = t.size()==0;
            }else if(object instanceof JSONObject){
                JSONObject t = (JSONObject)object;
                Iterator it = t.keys();
                flag = !it.hasNext();
            }else{
                // Any other type is empty only if its toString() is "".
                flag = object.toString().equals("");
            }
        }
        return flag;
    }

    public static boolean isNotEmpty(Object object){
        return !isEmpty(object);
    }

    /**
     * 判断是否是空对象
     */
    public static boolean isNull(Object obj){
        if( obj==null ){
            return true;
        }
        return false;
    }
    /**
     * 格式化时间
     * 转换结果为剩余的 day hour minute second
     */
    public static String formatDuration(long diffTime) {
       // Unit labels come from localized resources, so output text follows the app locale.
       String dayS=AppConfig.getContext().getString(StringResources.day);
       String hourS=AppConfig.getContext().getString(StringResources.hour);
       String minS=AppConfig.getContext().getString(StringResources.minute);
       String secondS=AppConfig.getContext().getString(StringResources.second);

        // Each unit is what remains after the larger ones, e.g. 90061000 ms gives 1 day, 1 hour, 1
        // min, 1 sec.
        long day = diffTime / (24 * 60 * 60 * 1000);
        long hour = (diffTime / (60 * 60 * 1000) - day * 24);
        long min = ((diffTime / (60 * 1000)) - day * 24 * 60 - hour * 60);
        long sec = (diffTime / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);

        StringBuffer duration = new StringBuffer();
        // Once a larger unit is nonzero, every smaller unit is printed even when 0.
        if (0L < day)
            duration.append(day + dayS). append(hour + hourS). append(min + minS). append(sec + secondS);
        else if (0L < hour)
            duration.append(hour + hourS). append(min + minS). append(sec + secondS);
        else if (0L < min)
            duration.append(min + minS). append(sec + secondS);
        else if (0L < sec)
            duration.append(sec + secondS);
        else
            duration.append("1"+secondS);
        return duration.toString();
    }





}
