package com.tordabex.home.util;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.LocalServerSocket;
import android.os.BatteryManager;
import android.os.Build;
import android.os.storage.StorageManager;
import android.provider.Settings;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EnvironmentUtils {
    /**
     * Held for the life of the process so the bound socket name stays taken. Once it is set,
     * isInVirtualApp returns false without binding again.
     */
    private static volatile LocalServerSocket localSocket;

    public static long getAlipayCacheModified(Context context) {
        // Without storage permission this returns -1, which keeps it distinct from 0 (no directory
        // found).
        if (!hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return -1;
        }
        return getLatestModifiedTime(context, "/Android/data/com.eg.android.AlipayGphone/cache");
    }

    public static int getBatteryLevel(Context context) {
        try {
            BatteryManager batteryManager = (BatteryManager)
                    context.getSystemService(Context.BATTERY_SERVICE);
            return batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        } catch (Exception e) {
        }
        // -1 means the capacity could not be read.
        return -1;
    }

    public static int getScreenBrightness(Context context) {
        int brightness = -1;
        try {
            brightness = Settings.System.getInt(context.getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            // -1 means the setting is missing; otherwise the value is usually in 0–255.
            return brightness;
        }
        return brightness;
    }

    /**
     * Takes the largest mtime of the directory itself, not its contents, across writable mounted
     * volumes. Returns 0 if none exist.
     */
    private static long getLatestModifiedTime(Context context, String relativePath) {
        long latestModified = 0;
        List<StorageInfo> volumes = filterWritableVolumes(getStorageVolumes(context));
        for (StorageInfo volume : volumes) {
            File dir = new File(volume.path + relativePath);
            if (dir.exists() && latestModified < dir.lastModified()) {
                latestModified = dir.lastModified();
            }
        }
        return latestModified;
    }

    private static int getRoSecure() {
        String roSecureObj = null;
        try {
            Class<?> clas = Class.forName("android.os.SystemProperties");
            Method getMethod = clas.getMethod("get", String.class);
            Object object = getMethod.invoke(null, "ro.secure");
            if (object != null) {
                roSecureObj = (String) object;
            }
        } catch (Exception e) {
        }
        // An unreadable property counts as secure (1), so failure never reports root.
        int ROSECURE = 1; //默认是1
        if (roSecureObj != null && "0".equals(roSecureObj)) {
            ROSECURE = 0;
        }
        return ROSECURE;
    }

    public static CellInfo getCellInfo(Context context) {
        CellInfo cellInfo = new CellInfo();
        // Without permission or a SIM, a zeroed CellInfo is returned.
        if (!hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) || !hasSimCard(context)) {
            return cellInfo;
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            CellLocation cl = tm.getCellLocation();
            if (cl == null) return cellInfo;
            // 返回值MCC + MNC 460 + 00
            String operator = tm.getNetworkOperator();
            String mcc = "";
            String mnc = "";
            // With operator "12345", mcc is "123" and mnc is "45". A shorter string leaves these
            // as "".
            if (operator.length() >= 3) {
                mcc = operator.substring(0, 3);
            }
            if (operator.length() > 3) {
                mnc = operator.substring(3);
            }
            int cid = 0;
            int lac = 0;
            //CDMA与GSM获取LAC、CID的方式
            if (tm.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA) {
                cid = ((CdmaCellLocation) cl).getBaseStationId();
                lac = ((CdmaCellLocation) cl).getNetworkId();
            } else {
                cid = ((GsmCellLocation) cl).getCid();
                lac = ((GsmCellLocation) cl).getLac();
            }
            cellInfo = new CellInfo(mcc, mnc, lac, cid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cellInfo;
    }

    /**
     * Uses hidden StorageManager and StorageVolume methods by reflection. If a call fails midway,
     * the volumes read so far are still returned.
     */
    private static List<StorageInfo> getStorageVolumes(Context context) {
        ArrayList<StorageInfo> volumes;
        volumes = new ArrayList<StorageInfo>();
        final StorageManager mStorageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        try {
            Method getVolumnListMethod = StorageManager.class.getMethod("getVolumeList");
            Object[] storageVolumes = (Object[]) getVolumnListMethod.invoke(mStorageManager);
            if (storageVolumes != null) {
                for (Object storageVolume : storageVolumes) {
                    String path = (String) storageVolume.getClass().getMethod("getPath").invoke(storageVolume);
                    StorageInfo storageInfo = new StorageInfo(path);
                    storageInfo.state = (String) StorageManager.class.getMethod("getVolumeState", String.class)
                            .invoke(mStorageManager, storageInfo.path);
                    storageInfo.removable = (Boolean) storageVolume.getClass().getMethod("isRemovable").invoke(storageVolume);
                    volumes.add(storageInfo);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        volumes.trimToSize();
        return volumes;
    }

    /**
     * 过滤掉不能写的目录
     */
    private static List<StorageInfo> filterWritableVolumes(List<StorageInfo> storageVolumes) {
        List<StorageInfo> volumes = new ArrayList<>();
        for (StorageInfo storageVolume : storageVolumes) {
            File volume = new File(storageVolume.path);
            if (!volume.exists()) {
                continue;
            }
            if (!volume.isDirectory()) {
                continue;
            }
            // A volume is kept only if it exists, is a directory, is writable and has state
            // "mounted".
            if (volume.canWrite()) {
                if (storageVolume.isMounted()) {
                    volumes.add(storageVolume);
                }
            }
        }
        return volumes;
    }



    public static boolean hasLocationPermission(Context context) {
        return hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * 是否有sim卡，没有sim卡获取不了基站信息
     */
    public static boolean hasSimCard(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        int simState = telephonyManager.getSimState();
        boolean result = true;
        // Only ABSENT and UNKNOWN count as no SIM. States such as PIN required count as present.
        switch (simState) {
            case TelephonyManager.SIM_STATE_ABSENT:
                result = false; // 没有SIM卡
                break;
            case TelephonyManager.SIM_STATE_UNKNOWN:
                result = false;
                break;
        }
        return result;
    }

    public static boolean hasStoragePermission(Context context) {
        return hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static boolean isCharging(Context context) {
        // A null receiver returns the last sticky battery broadcast without registering anything.
        Intent intent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
        // 0 means running on battery. A missing extra (-1) counts as charging.
        boolean isCharging = plugged != 0;
        return isCharging; // 如果没有充电，值返回为0
    }

    public static boolean isEmulator() {
        // Stays true if the property cannot be read.
        Boolean isEmulator = true;
        try {
            java.lang.Class SystemClass = Class.forName("android.os.SystemProperties");
            java.lang.reflect.Method get = SystemClass.getMethod("get", new Class[]{String.class});
            isEmulator = "1".equals(get.invoke(null, new Object[]{"ro.kernel.qemu"}).toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isEmulator;
    }

    public static boolean isInVirtualApp(String packageName) {
        if (localSocket != null) {
            return false;
        }
        try {
            // Binding fails if another process already holds an abstract socket with this package
            // name, which is reported as running in a virtual app.
            localSocket = new LocalServerSocket(packageName);
        } catch (Exception e) {
            return true;
        }
        return false;
    }

    private static boolean hasPermission(Context context, String permission) {
        // Below API 23, permissions are granted at install, so this is always true there.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isRooted() {
        //Root权限检测
        return getRoSecure() == 0 || hasSuBinary();
    }

    private static boolean hasSuBinary() {
        final String[] SU_PATHS = {
                "/sbin/su", "/system/bin/su", "/system/xbin/su",
                "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
                "/system/bin/failsafe/su", "/data/local/su"};
        for (String path : SU_PATHS) {
            File file = new File(path);
            if (file.exists()) {
                return true;
            }
        }
        return false;
    }

    public static boolean isXposedInstalled() {
        try {
            // The exception is thrown only to inspect the current call stack for an XposedBridge
            // frame.
            throw new Exception("gg");
        } catch (Exception e) {
            for (StackTraceElement stack : e.getStackTrace()) {
                if (stack.getClassName().contains("de.robv.android.xposed.XposedBridge")) {
                    return true;
                }
            }
        }
        return false;
    }

    public static long getQqLastModified(Context context) {
        if (!hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return -1;
        }
        return getLatestModifiedTime(context, "/Android/data/com.tencent.mobileqq/files");
    }

    public static long getWeChatLastModified(Context context) {
        if (!hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return -1;
        }
        return getLatestModifiedTime(context, "/Android/data/com.tencent.mm/MicroMsg");
    }


    public static class StorageInfo {
        @Override
        public String toString() {
            return "StorageInfo [path=" + path + ", state=" + state + ", isRemoveable=" + removable + "]";
        }

        String path;
        String state;
        boolean removable;

        StorageInfo(String path) {
            this.path = path;
        }

        boolean isMounted() {
            // "mounted" is the value of Environment.MEDIA_MOUNTED.
            return "mounted".equals(state);
        }
    }

    public static class CellInfo {
        int cid;
        int lac;

        /**
         * Leaves cid and lac at 0, the value used for "unknown".
         */
        CellInfo() {
        }

        CellInfo(String mcc, String mnc, int lac, int cid) {
            this.lac = lac;
            this.cid = cid;
        }
    }
}
