/*
 * Entry screen that runs only for a fresh root launch: it shows an agreement dialog until
 * accepted, then logs in, loads user info and then config, copies config values into
 * VirtualDeviceStore and opens NewMainActivity. The three requests carry tags from buildTags, so
 * onDestroy can cancel them along with pending Handler callbacks. Every login failure path ends in
 * a dialog whose button kills the process. The splash stays up for at least 2 seconds, counted
 * from the start of login, before moving on.
 */
package com.tordabex.home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.tordabex.AssistantApp;
import com.tordabex.bean.TokenBean;
import com.tordabex.home.dialog.AgreeDialog;
import com.tordabex.home.util.AppLogger;
import com.tordabex.home.util.Constants;
import com.tordabex.home.util.VipState;
import com.tordabex.home.util.VirtualDeviceStore;
import com.tordabex.settings.BaseActivity;
import com.tordabex.settings.SettingsStore;
import com.tordabex.net.BaseBean;
import com.tordabex.net.BaseBeanCallback;
import com.tordabex.net.ConfigLoader;
import com.tordabex.net.TagFormatter;
import com.tordabex.net.TaggedHttpHelper;
import com.tordabex.util.ActivityRegistry;
import com.tordabex.util.ChannelUtil;
import com.tordabex.util.StringUtils;
import com.melnenex.vmnq.R;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.Map;

public class SplashActivity extends BaseActivity {

    private Handler mainHandler = new Handler(Looper.getMainLooper());  // 初始化主线程Handler
    /**
     * Tags that identify the three requests for cancellation; they stay null until login runs.
     */
    private String loginTag;
    private String configTag;
    private String userDataTag;
    private long startTime = 0;

    private void login() {
        buildTags();
        startTime = System.currentTimeMillis();  // 记录登录接口调用开始的时间
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("type", 4);
            // The request body is just {"type": 4}. The tag lets cancelRequests cancel this call when
            // the activity is destroyed.
            TaggedHttpHelper.postTagged(loginTag, "https://api.example/user/login", JSON.toJSONString(map), new BaseBeanCallback(new BaseBeanCallback.BaseBeanListener() {
                @Override
                public void onSuccess(BaseBean baseBean) {
                    // An empty body, a missing access token and a network error all lead to the
                    // same fatal dialog.
                    if (baseBean != null && !TextUtils.isEmpty(baseBean.getData())) {
                        TokenBean tokenBean = JSON.parseObject(baseBean.getData(), TokenBean.class);
                        if (tokenBean != null && !TextUtils.isEmpty(tokenBean.getAccessToken())) {
                            SettingsStore.saveToken(tokenBean);
                            // If the token read back after saving is empty, nothing further is
                            // requested and the screen stays as it is.
                            if (StringUtils.isNotEmpty(SettingsStore.getToken().getAccessToken())) {
                                // Config is requested only after user info completes, and the
                                // store is filled only after both have finished.
                                ConfigLoader.loadUserInfo(userDataTag, () -> {
                                    ConfigLoader.loadConfig(configTag, () -> {
                                        long endTime = System.currentTimeMillis();
                                        long apiCallDuration = endTime - startTime;  // 计算登录接口调用的时间差
                                        // Pads the wait to 2 s from the start of login: a 700 ms
                                        // round trip gets a 1300 ms delay, and a 2500 ms one gets
                                        // none.
                                        long delay = apiCallDuration > 2000 ? 0 : 2000 - apiCallDuration;  // 如果调用时间超过2秒，则不再加额外延时

                                        VirtualDeviceStore.setNoviceGuideUrl(SettingsStore.getConfig().getNoviceGuideUrl());
                                        VirtualDeviceStore.setPaymentModelState(SettingsStore.getConfig().getPaymentModel());
                                        VirtualDeviceStore.setAuditModelState(SettingsStore.getConfig().getAuditMode());
                                        VirtualDeviceStore.setChannelName(ChannelUtil.getChannel());

                                        // 在配置加载完成后，延迟跳转到主屏幕
                                        mainHandler.postDelayed(() -> enterMainScreen(), delay);
                                    });
                                });
                            }
                        } else {
                            showLoginError();
                        }
                    } else {
                        showLoginError();
                    }
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    showLoginError();
                }
            }));
        } catch (Throwable e) {
            showLoginError();
            AppLogger.log("LogHelper", e.getMessage());
        }
    }

    private void enterMainScreen() {
        Context context=this;
        // The flag defaults to true, so the first call creates one device and clears the flag;
        // later calls only open the main screen.
        boolean createVirtualData=PreferenceManager.getDefaultSharedPreferences(context).getBoolean("save_use_create_a_virtual_data",true);
        if(createVirtualData){
            PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("save_use_create_a_virtual_data",false).apply();
            // In audit mode on the vivo channel, the model name is changed before the device is
            // created.
            if(VipState.isAuditMode()&&ChannelUtil.getChannel().equals("vivo")){
                Constants.deviceModelName=context.getString(R.string.vivo_device);
            }
            VirtualDeviceStore.createNewDevice(context, Constants.deviceModelName);
        }
        NewMainActivity.start(SplashActivity.this);
        finish();
    }


    /**
     * These tags must be built before any request is posted or cancelled. cancelRequests relies on
     * them being non-null once login has run.
     */
    private void buildTags() {
        loginTag = TagFormatter.getInstance().buildTag(this, "user_login");
        userDataTag = TagFormatter.getInstance().buildTag(this, "user_data");
        configTag = TagFormatter.getInstance().buildTag(this, "app_config");
    }


    /**
     * App initialisation runs before the first request is posted.
     */
    private void initAndLogin() {
        AssistantApp.initOperation();
        login();
    }

    private void cancelRequests() {
        TaggedHttpHelper.cancel(loginTag);
        TaggedHttpHelper.cancel(userDataTag);
        TaggedHttpHelper.cancel(configTag);
    }

    /**
     * Disagreeing closes the screen without any request. Agreeing starts login, marks the
     * agreement as accepted and clears the update flag.
     */
    private void showAgreement() {
        AgreeDialog agreeDialog = new AgreeDialog(this);
        agreeDialog.setListener(new AgreeDialog.AgreeListener() {
            @Override
            public void onDisagree() {
                finish();
            }

            @Override
            public void onAgree() {
                initAndLogin();
                // Both PreferenceManager variants use the default shared preferences file, so
                // onCreate reads this flag on the next launch.
                androidx.preference.PreferenceManager.getDefaultSharedPreferences(SplashActivity.this).edit().putBoolean("ISUPDATE_APP", false).apply();
                androidx.preference.PreferenceManager.getDefaultSharedPreferences(SplashActivity.this).edit().putBoolean("save_use_argee_data", false).apply();
            }
        });
        agreeDialog.show();
    }

    private void showLoginError() {
        // Nothing is shown once the activity is finishing. The dialog cannot be dismissed, and its
        // button ends the whole process.
        if (mainHandler != null && !isFinishing()) {  // 确保Activity未结束
            mainHandler.post(() -> {
                new AlertDialog.Builder(this)
                        .setMessage(getString(R.string.login_error))
                        .setPositiveButton(getString(R.string.i_know_the), (dialog, which) -> {
                            android.os.Process.killProcess(android.os.Process.myPid());
                        })
                        .setCancelable(false)
                        .create()
                        .show();
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setup runs only when this is the task root and was not brought to the front of an
        // existing task; any other instance finishes at once.
        if (isTaskRoot() && (this.getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) <= 0) {
        ActivityRegistry.register(this);
        setContentView(R.layout.activity_splash);

        // Defaults to true, so the agreement shows until it has been accepted.
        boolean agreementPending = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("save_use_argee_data", true);
        if (agreementPending) {
            showAgreement();
        } else {
            initAndLogin();
        }
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mainHandler != null) {
            // Drops a pending jump to the main screen, so a destroyed activity does not start
            // NewMainActivity.
            mainHandler.removeCallbacksAndMessages(null);
        }
        cancelRequests();
        ActivityRegistry.unregister(this);
    }

    /**
     * 上次onResume之后未经过onPause又回到onResume时，直接进入主页
     */
    private boolean resumed = false;

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared so that the next onResume, after a real pause, does not count as a repeat.
        resumed = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (resumed) {
            // Removing callbacks first stops the delayed enterMainScreen from running a second
            // time after this direct call.
            mainHandler.removeCallbacksAndMessages(null);
            enterMainScreen();
       }
       resumed = true;
    }
}
