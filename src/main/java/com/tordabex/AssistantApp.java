/*
 * Application subclass that runs process startup and tracks when the app leaves and re-enters the
 * foreground. attachBaseContext stores the singleton and hands the base context to
 * PackageResolver. onCreate installs a config callback, registers the activity callbacks,
 * pre-inits Umeng when the stored flag is false and initializes MMKV; the remaining SDKs start
 * only when initOperation is called. The lifecycle callbacks and onTrimMemory share the static
 * adState and timestamps plus two instance flags: leaving records a background time, and the next
 * resume compares the elapsed time with a configured threshold to decide whether to relaunch
 * SplashActivity.
 */
package com.tordabex;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.ArrayMap;
import android.util.Log;

import com.app.lib.client.core.PackageResolver;
import com.app.lib.c.usm;
import com.tordabex.delegate.ConfigCallback;
import com.tordabex.settings.SettingsStore;
import com.tordabex.net.HttpHelper;
import com.tordabex.home.SplashActivity;
import com.tordabex.home.util.OaidUtils;
import com.tordabex.util.AppChannel;
import com.tordabex.util.ChannelUtil;
import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BDDialogParams;
import com.blankj.utilcode.util.StringUtils;
import com.melnenex.vmnq.R;
import com.qq.e.comm.managers.GDTAdSdk;
import com.tencent.mmkv.MMKV;
import com.tendcloud.tenddata.TalkingDataSDK;
import com.umeng.commonsdk.UMConfigure;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import me.jessyan.autosize.AutoSizeConfig;

public class AssistantApp extends Application {
    /**
     * Assigned in attachBaseContext before any other startup work, so getApp returns null only
     * before that point.
     */
    private static AssistantApp sInstance;
    private ActivityLifecycleCallbacks lifecycleCallbacks;
    /**
     * Set when the app is judged to have gone to the background, by onActivityStopped and
     * onTrimMemory respectively; both are cleared together on the next resume.
     */
    private boolean backgroundedByStop,
            backgroundedByTrim;
    /**
     * Takes 0 (reset), 2 (went to background) or 1 (just resumed after a background flag);
     * canShowAd passes only in state 1.
     */
    private static int adState;
    /**
     * Wall-clock milliseconds; canShowAd subtracts the first from the second to get the time spent
     * away.
     */
    private static long backgroundTimeMillis,
            resumeTimeMillis;
    /**
     * Counts started activities other than SplashActivity, going up in onActivityStarted and down
     * in onActivityStopped.
     */
    private int startedActivityCount;
    private static boolean umengEnabled = true;
    private static boolean adSdkEnabled = true;
    /**
     * Lets preInitUmeng call UMConfigure.preInit at most once per process.
     */
    private static boolean umengPreInited = false;

    /**
     * The config value is multiplied by 60 * 1000, so it is treated as minutes, and 0 falls back
     * to 10. For example, 0 becomes 10, so more than 600000 ms must separate backgroundTimeMillis
     * and resumeTimeMillis while adState is 1.
     */
    public static boolean canShowAd() {
        int sec = SettingsStore.getConfig().getIsWakeUpThe();
        if (sec == 0) {
            sec = 10;
        }
        return adState == 1 && resumeTimeMillis - backgroundTimeMillis > sec * 60 * 1000;
    }

    /**
     * Builds the lifecycle callbacks here so they exist before onCreate registers them.
     */
    public AssistantApp() {
        new ArrayMap<>();
        lifecycleCallbacks = new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

                // SplashActivity is skipped so its starts are not counted, including the splash
                // this class launches itself on resume.
                if (activity instanceof SplashActivity) {
                    return;
                }
                startedActivityCount++;
                if (startedActivityCount == 1) {
                    boolean agreePrivacy = PreferenceManager.getDefaultSharedPreferences(AssistantApp.getApp()).getBoolean("save_use_argee_data", true);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Either background flag triggers the check. Both flags are cleared first so one
                // return is handled once, and adState and resumeTimeMillis are set before
                // canShowAd reads them.
                if (backgroundedByTrim || backgroundedByStop) {
                    backgroundedByTrim = false;
                    backgroundedByStop = false;
                    adState = 1;
                    resumeTimeMillis = System.currentTimeMillis();
                    if (canShowAd()) {
                        Intent intent = new Intent(activity, SplashActivity.class);
                        // NEW_TASK is needed because startActivity here is called on the
                        // Application, not on the resumed activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }


                } else {
                    // A resume without a prior background flag resets the state to 0.
                    adState = 0;
                }

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Mirrors onActivityStarted so the count stays balanced for SplashActivity.
                if (activity instanceof SplashActivity) {
                    return;
                }
                startedActivityCount--;
                // isCurAppTop as written returns false, so this sets adState to 0 and does not set
                // backgroundedByStop.
                boolean curTop = isCurAppTop(activity);
                if (curTop) {
                    adState = 2;
                    backgroundTimeMillis = System.currentTimeMillis();
                    backgroundedByStop = true;
                } else {
                    adState = 0;
                }

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        };
    }

    /**
     * Uses reflection on framework internals. It looks up PackageParser$Package's String
     * constructor, then sets ActivityThread.mHiddenApiWarningShown to true on the current
     * ActivityThread, which marks the hidden-API warning as already shown. Each block catches
     * Throwable on its own, so a missing class or field only skips that block.
     */
    private void closeAndroidPDialog() {
        try {
            Class cls = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = cls.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Throwable e) {
        }
        try {
            Class cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Throwable e) {
        }
    }

    public static Application getApp() {
        return sInstance;
    }

    /**
     * Scans the running processes for the matching pid. Returns null when the list is null, no
     * entry matches or any call throws.
     */
    public static String getProcessName(Context context, int pid) {
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
            if (appProcesses == null) {
                return null;
            }
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                if (appProcess.pid == pid) {
                    return appProcess.processName;
                }
            }
        } catch (Throwable e) {
        }
        return null;
    }

    /**
     * sInstance is assigned before super so getApp works during attach. JIT is turned off through
     * usm on API 24 and above. A PackageResolver failure is printed and does not stop startup.
     */
    @Override
    protected void attachBaseContext(Context base) {
        sInstance = this;
        super.attachBaseContext(base);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            usm.disableJit(Build.VERSION.SDK_INT);
        }
        try {
            PackageResolver.get().attachContext(base);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets fontScale to 1 whenever it differs, so the system font-size setting does not scale
     * text; AutoSizeConfig in onCreate is also told to ignore font scale.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        if (resources != null && resources.getConfiguration().fontScale != 1) {
            Configuration configuration = resources.getConfiguration();
            configuration.fontScale = 1;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate() {
        super.onCreate();
        PackageResolver instance = PackageResolver.get();
        // The callback gets both this Application and the resolver it is attached to.
        instance.setConfigCallback(new ConfigCallback(this, instance));

        closeAndroidPDialog();
        registerActivityLifecycleCallbacks(lifecycleCallbacks);
        // The preference defaults to true, so Umeng is pre-initialized here only when false is
        // stored; otherwise initOperation does it.
        boolean agree_use_data = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("save_use_argee_data", true);

        if (!agree_use_data) {
            preInitUmeng();
        }
        MMKV.initialize(getApp());
        AutoSizeConfig.getInstance().setExcludeFontScale(true);
    }


    /**
     * Reads the UMENG_APPKEY string from the manifest meta-data. Returns null if the package
     * manager, the application info or its metaData is missing, or if the package is not found.
     */
    private static String getUmengAppKey() {
        try {
            PackageManager pm = getApp().getPackageManager();//获取包管理器
            if (pm != null) {
                ApplicationInfo applicationInfo = pm.getApplicationInfo(getApp().getPackageName(), PackageManager.GET_META_DATA);//获取应用信息
                if (applicationInfo != null && applicationInfo.metaData != null) {
                    String appMetaData = applicationInfo.metaData.getString("UMENG_APPKEY");//获取meta信息
                    return appMetaData;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * OAID setup errors are printed and swallowed so the rest of initOperation still runs.
     */
    private static void initOAID() {
        try {
            OaidUtils.init();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    /**
     * Starts networking and third-party SDKs in a fixed order: HTTP client, Umeng pre-init then
     * init, device info, OAID, the GDT and Baidu ad SDKs, then TalkingData. preInitUmeng comes
     * before UMConfigure.init, and its guard makes a repeat call do nothing.
     */
    public static void initOperation() {
        HttpHelper.initHttpClient();
        preInitUmeng();
        // The same channel string is passed to Umeng and TalkingData.
        String channel = ChannelUtil.getChannel();
        if (umengEnabled) {
            UMConfigure.init(getApp(), null,
                    channel, UMConfigure.DEVICE_TYPE_PHONE
                    , null);
        }
        AppChannel.fillDeviceInfo();
        initOAID();

        // Both ad SDKs read their app ids from string resources.
        if (adSdkEnabled) {
            GDTAdSdk.init(getApp().getApplicationContext(), StringUtils.getString(R.string.gdt_appid));

            new BDAdConfig.Builder()
                    .setAppsid(getApp().getString(R.string.bd_appid))
                    .setDialogParams(
                            new BDDialogParams.Builder()
                                    .setDlDialogType(0)
                                    .setDlDialogAnimStyle(0)
                                    .build()
                    )
                    .build(getApp())
                    .init();
        }

        TalkingDataSDK.initSDK(getApp(), "YOUR_TALKINGDATA_APP_ID", channel, "");
        TalkingDataSDK.setReportUncaughtExceptions(
                //设为true将重写uncaughtException()，并将异常汇报给后台
                true);
        TalkingDataSDK.setConfigurationDisable(8);
    }

    /**
     * Returns false for a null context, and as written also returns false for every non-null
     * context.
     */
    public static boolean isCurAppTop(Context context) {
        if (context == null) {
            return false;
        }
        boolean agree_use_data = PreferenceManager.getDefaultSharedPreferences(getApp()).getBoolean("save_use_argee_data", true);
        return false;
    }

    // 程序在后台之后，会回调这个方法，可以感知周期需要根据需要做调整
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // UI_HIDDEN and BACKGROUND set the flag. COMPLETE sets the negation of isCurAppTop, which
        // is true as written. Other levels keep the flag's previous value.
        switch (level) {
            case TRIM_MEMORY_UI_HIDDEN:
            case TRIM_MEMORY_BACKGROUND:
                backgroundedByTrim = true;

                break;
            case TRIM_MEMORY_COMPLETE:
                backgroundedByTrim = !isCurAppTop(this);

                break;
        }
        // A flag still true from an earlier call restamps backgroundTimeMillis. For example, a
        // trim at 12:00 and another at 12:05 before any resume moves the measured start of the
        // absence to 12:05.
        if (backgroundedByTrim) {
            backgroundTimeMillis = System.currentTimeMillis();
            adState = 2;
        } else {
            adState = 0;
        }
    }


    /**
     * Does nothing when Umeng is disabled or already pre-initialized; otherwise it pre-inits with
     * the manifest key and channel, then sets the guard.
     */
    private static void preInitUmeng() {
        if (umengEnabled == false) return;

        if (umengPreInited == false) {
            Log.e("AssistantApp", "preInitUmeng");
            UMConfigure.preInit(getApp(), getUmengAppKey(), ChannelUtil.getChannel());
            umengPreInited = true;
        }

    }
}
