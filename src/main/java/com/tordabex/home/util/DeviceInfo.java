package com.tordabex.home.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.android.launcher3.tool.filemanager.application.AppConfig;
import com.tencent.mmkv.MMKV;

import app.resources.DrawableIds;
import app.resources.StringResources;

/**
 * Each lookup compares deviceModel with localized resource strings, so a null model throws and any
 * unlisted model falls back.
 */
public class DeviceInfo {
    //获取设备图标
    public static int getDeviceIcon(String deviceModel){
        // An unmatched model keeps this same default icon.
        int deviceIcon= DrawableIds.huawei_icon;
        if(deviceModel.equals(AppConfig.getContext().getString(StringResources.huawei_device))){
            deviceIcon= DrawableIds.huawei_icon;
        }else if(deviceModel.equals(AppConfig.getContext().getString(StringResources.oppo_device))){
            deviceIcon= DrawableIds.oppo_icon;
        }else if(deviceModel.equals(AppConfig.getContext().getString(StringResources.xiaomi_device))){
            deviceIcon= DrawableIds.xiaomi_icon;
        }else if(deviceModel.equals(AppConfig.getContext().getString(StringResources.iphone_device))){
            deviceIcon= DrawableIds.iphone_icon;
        }else if(deviceModel.equals(AppConfig.getContext().getString(StringResources.vivo_device))){
            deviceIcon= DrawableIds.vivo_icon;
        }
        return deviceIcon;
    }

    /**
     * Returns "" for a model that matches none of the entries.
     */
    public static String getChipVendor(String deviceModel){
        String vendor="";
        if(deviceModel.equals(AppConfig.getContext().getString(StringResources.huawei_device))){
            vendor= "ARM";
        }else if(deviceModel.equals(AppConfig.getContext().getString(StringResources.oppo_device))){
            vendor= "Qualcomm";
        }else if(deviceModel.equals(AppConfig.getContext().getString(StringResources.xiaomi_device))){
            vendor= "Qualcomm";
        }else if(deviceModel.equals(AppConfig.getContext().getString(StringResources.iphone_device))){
            vendor= "TSMC";
        }else if(deviceModel.equals(AppConfig.getContext().getString(StringResources.vivo_device))){
            vendor= "Qualcomm";
        }
        return vendor;
    }

    /**
     * Returns "" for a model that matches none of the entries.
     */
    public static String getGpuModel(String deviceModel){
        String gpuModel="";
        if(deviceModel.equals(AppConfig.getContext().getString(StringResources.huawei_device))){
            gpuModel= "Mali-G78";
        }else if(deviceModel.equals(AppConfig.getContext().getString(StringResources.oppo_device))){
            gpuModel= "Adreno（TM）660";
        }else if(deviceModel.equals(AppConfig.getContext().getString(StringResources.xiaomi_device))){
            gpuModel= "Adreno（TM）660";
        }else if(deviceModel.equals(AppConfig.getContext().getString(StringResources.iphone_device))){
            gpuModel= "A15";
        }else if(deviceModel.equals(AppConfig.getContext().getString(StringResources.vivo_device))){
            gpuModel= "Adreno（TM）650";
        }
        return gpuModel;
    }

    /**
     * Returns "" for a model that matches none of the entries.
     */
    public static String getBrandName(String deviceModel){
        String brandName="";
        if(deviceModel.equals(AppConfig.getContext().getString(StringResources.huawei_device))){
            brandName= "HUAWEI";
        }else if(deviceModel.equals(AppConfig.getContext().getString(StringResources.oppo_device))){
            brandName= "oppo";
        }else if(deviceModel.equals(AppConfig.getContext().getString(StringResources.xiaomi_device))){
            brandName= "小米";
        }else if(deviceModel.equals(AppConfig.getContext().getString(StringResources.iphone_device))){
            brandName= "Apple";
        }else if(deviceModel.equals(AppConfig.getContext().getString(StringResources.vivo_device))){
            brandName= "vivo";
        }
        return brandName;
    }

    /**
     * Returns "" for a model that matches none of the entries.
     */
    public static String getDeviceCode(String deviceModel){
        String deviceCode="";
        if(deviceModel.equals(AppConfig.getContext().getString(StringResources.huawei_device))){
            deviceCode= "OCE-AN10";
        }else if(deviceModel.equals(AppConfig.getContext().getString(StringResources.oppo_device))){
            deviceCode= "PFFM10";
        }else if(deviceModel.equals(AppConfig.getContext().getString(StringResources.xiaomi_device))){
            deviceCode= "Venus-r-oss";
        }else if(deviceModel.equals(AppConfig.getContext().getString(StringResources.iphone_device))){
            deviceCode= "iPhone14,7";
        }else if(deviceModel.equals(AppConfig.getContext().getString(StringResources.vivo_device))){
            deviceCode= "PDHM00";
        }
        return deviceCode;
    }

    /**

     * @param length         长度
     * @param isShouldLetter 字符串中是否包含字母
     * @Description 获取指定长度的数字字母随机组合字符串
     */
    public static String randomString(int length, boolean isShouldLetter) {
        String baseString = "0123456789";
        if (isShouldLetter) {
            baseString = "abcdefghijklmnopqrstuvwxyz" + "0123456789";
        }

        StringBuffer sb = new StringBuffer();

        // Math.random() is below 1, so the index stays between 0 and baseLength - 1. A length of 0
        // or less gives "".
        int baseLength = baseString.length();

        for (int i = 0; i < length; i++) {
            sb.append(baseString.charAt((int) (Math.random() * baseLength)));
        }
        return sb.toString();
    }


    public static boolean isDefaultUiType(){
        // Multi-process mode lets other processes of the app see the same stored value.
        MMKV mmkv = MMKV.mmkvWithID("mmkv_get_xuniji_sp_info",MMKV.MULTI_PROCESS_MODE);
        String getCurSetUiType = mmkv.decodeString("getCurSetUiType","defual_location");
        // A missing key reads back as the default, so an unset UI type counts as the default type.
        if(getCurSetUiType.equals("defual_location")){
            return true;
        }else{
            return false;
        }

    }

    public static boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) AppConfig.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // Returns false when there is no active network.
        return  info != null && info.isAvailable();
    }


    /**
     * 生成指定长度的随机字符串，形如MAC地址
     */
    public static String randomMacAddress(int size) {
        String gatherString = "0123456789ABCDEF";
        StringBuffer sb = new StringBuffer();
        // size counts hex digits, not bytes.
        for (int i = 0; i < size; i++) {
            int rand = (int) (Math.random() * gatherString.length());
            //如果是两个数字加个冒号
            if (i % 2 == 1 && i != (size - 1)) {
                sb.append(gatherString.charAt(rand) + ":");
            } else {
                sb.append(gatherString.charAt(rand));
            }
        }
        return sb.toString();
    }

}
