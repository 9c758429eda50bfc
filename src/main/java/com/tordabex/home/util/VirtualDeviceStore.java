package com.tordabex.home.util;

import android.content.Context;
import android.util.DisplayMetrics;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;
import com.tordabex.home.bean.BasicInfoRestBean;
import com.tordabex.home.bean.ChoosePhoneSizeSetBean;
import com.tordabex.home.bean.DeviceNameBean;
import com.tordabex.home.bean.DeviceinforMationBean;
import com.tordabex.home.bean.ImportApplicationBean;
import com.tordabex.home.bean.LocationServiceInfoBean;
import com.tordabex.home.bean.PasswordInfoBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 虚拟设备的存储: 设备列表, 每台设备的信息(JSON), 快捷启动应用, 以及给虚拟进程读取的配置副本.
 * 与当前设备指针一样存放在多进程 MMKV 中.
 */
public class VirtualDeviceStore {
    private static final String ID = "mmkv_get_xuniji_sp_info";

    private static MMKV kv() {
        return MMKV.mmkvWithID(ID, MMKV.MULTI_PROCESS_MODE);
    }

    public static List<DeviceNameBean> getDeviceNameList() {
        List<DeviceNameBean> list = JSON.parseArray(kv().decodeString("device_name_list", "[]"), DeviceNameBean.class);
        return list == null ? new ArrayList<>() : list;
    }

    public static void saveDeviceNameList(String json) {
        kv().encode("device_name_list", json);
    }

    public static String getDeviceDetails(String uniqueName) {
        return kv().decodeString("device_details_" + uniqueName, "");
    }

    public static String getDeviceInfoJson(String uniqueName) {
        return getDeviceDetails(uniqueName);
    }

    public static void saveDeviceDetails(String uniqueName, DeviceinforMationBean bean) {
        kv().encode("device_details_" + uniqueName, JSON.toJSONString(bean));
    }

    public static void saveDeviceInfo(String uniqueName, DeviceinforMationBean bean) {
        saveDeviceDetails(uniqueName, bean);
    }

    public static List<ImportApplicationBean> getFastStartApps(String uniqueName) {
        List<ImportApplicationBean> list = JSON.parseArray(kv().decodeString("fast_start_apps_" + uniqueName, "[]"), ImportApplicationBean.class);
        return list == null ? new ArrayList<>() : list;
    }

    public static void saveFastStartApps(String uniqueName, List<ImportApplicationBean> apps) {
        kv().encode("fast_start_apps_" + uniqueName, JSON.toJSONString(apps));
    }

    // 删除设备后置位, 由虚拟环境启动时读取并清理该设备的文件
    public static void setDeleteAllFileFlag(boolean flag) {
        kv().encode("delete_all_file_flag", flag);
    }

    public static void setDeviceListChanged(boolean flag) {
        setDeleteAllFileFlag(flag);
    }

    public static boolean getDeleteAllFileFlag() {
        return kv().decodeBool("delete_all_file_flag", false);
    }

    // 清掉已删除设备(不在列表中)的信息和快捷启动应用, 再复位删除标记
    public static void clearDeletedDevices() {
        List<String> names = new ArrayList<>();
        for (DeviceNameBean bean : getDeviceNameList()) {
            names.add(bean.getDeviceName());
        }
        for (String key : kv().allKeys()) {
            String name = key.replaceFirst("^(device_details_|fast_start_apps_)", "");
            if (!name.equals(key) && !names.contains(name)) {
                kv().removeValueForKey(key);
            }
        }
        setDeleteAllFileFlag(false);
    }

    public static int getVipLevel() {
        return kv().decodeInt("user_is_vip", 0);
    }

    public static void setUserIsVip(int isVip) {
        kv().encode("user_is_vip", isVip);
    }

    public static void setVip(int isVip) {
        setUserIsVip(isVip);
    }

    public static int getAuditModelState() {
        return kv().decodeInt("audit_model_state", 0);
    }

    public static void setAuditModelState(int state) {
        kv().encode("audit_model_state", state);
    }

    public static void setPaymentModelState(int state) {
        kv().encode("payment_model_state", state);
    }

    public static void setNoviceGuideUrl(String url) {
        kv().encode("novice_guide_url", url == null ? "" : url);
    }

    public static void setChannelName(String channel) {
        kv().encode("channel_name", channel == null ? "" : channel);
    }

    public static String getRunTimeText() {
        return kv().decodeString("run_time_text", "");
    }

    public static void setRunTimeText(String text) {
        kv().encode("run_time_text", text);
    }

    public static String getOperatingPowerText() {
        return kv().decodeString("operating_power_text", "");
    }

    public static void setOperatingPowerText(String text) {
        kv().encode("operating_power_text", text);
    }

    /**
     * 新建一台设备: 名称唯一, 各项信息都已填好, 没有快捷启动应用, 保存后加入设备列表
     */
    public static void createNewDevice(Context context, String modelName) {
        List<DeviceNameBean> list = getDeviceNameList();
        String name = modelName;
        for (int n = 2; contains(list, name); n++) {
            name = modelName + "(" + n + ")";
        }
        BasicInfoRestBean info = newBasicInfo(modelName);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        DeviceinforMationBean bean = new DeviceinforMationBean();
        bean.setUniqueName(name);
        bean.setBasicInfoRestBean(info);
        bean.setChoosePhoneSizeSetBeans(new ChoosePhoneSizeSetBean(dm.widthPixels, dm.heightPixels, dm.densityDpi, dm.density, dm.widthPixels + "x" + dm.heightPixels));
        bean.setLocationServiceInfoBeans(new LocationServiceInfoBean());
        bean.setPasswordInfoBeans(new PasswordInfoBean(false, ""));
        bean.setRefreshRateSettings("60Hz");
        saveDeviceDetails(name, bean);
        // 名称可能来自已删除的设备, 新设备不带快捷启动应用
        saveFastStartApps(name, new ArrayList<>());
        list.add(new DeviceNameBean(name));
        saveDeviceNameList(JSON.toJSONString(list));
    }

    /**
     * 按机型生成一份新的设备信息: 品牌、型号、GPU 来自机型, 其余随机
     */
    public static BasicInfoRestBean newBasicInfo(String modelName) {
        BasicInfoRestBean info = new BasicInfoRestBean();
        info.setAndroidId(DeviceInfo.randomString(16, true));
        info.setManufacturer(DeviceInfo.getBrandName(modelName));
        info.setModelNumber(DeviceInfo.getDeviceCode(modelName));
        info.setSerialNumber(DeviceInfo.randomString(12, true).toUpperCase(Locale.US));
        info.setGpuFacturer(DeviceInfo.getChipVendor(modelName));
        info.setGpuModel(DeviceInfo.getGpuModel(modelName));
        info.setWifiMac(DeviceInfo.randomMacAddress(12));
        info.setWifiBbsid(DeviceInfo.randomMacAddress(12));
        info.setWifiName("WiFi-" + DeviceInfo.randomString(4, false));
        info.setImei("86" + DeviceInfo.randomString(13, false));
        info.setRealdeviceName(modelName);
        return info;
    }

    private static boolean contains(List<DeviceNameBean> list, String name) {
        for (DeviceNameBean bean : list) {
            if (name.equals(bean.getDeviceName())) {
                return true;
            }
        }
        return false;
    }
}
