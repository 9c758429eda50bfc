/*
 * Fetches the app config and the user profile from the API, stores them through SettingsStore, and
 * then calls the given CompletionListener. Both requests carry a tag, so callers can cancel them
 * with TaggedHttpHelper.cancel. The listener runs only when the server returns success with
 * non-empty data. Errors are only logged, so a caller waiting on onFinish gets no call in that
 * case.
 */
package com.tordabex.net;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tordabex.bean.ConfigBean;
import com.tordabex.bean.UserBean;
import com.tordabex.home.util.AdManager;
import com.tordabex.home.util.AppLogger;
import com.tordabex.home.util.VirtualDeviceStore;
import com.tordabex.home.wechat.WxConfig;
import com.tordabex.settings.SettingsStore;
import com.tordabex.util.StringUtils;

public class ConfigLoader {
    private static final String TAG = "j";

    static String getTag() {
        return TAG;
    }

    public static void loadConfig(String tag, CompletionListener listener) {
        TaggedHttpHelper.postTagged(tag, "https://api.example/config/configinfo", "", new BaseBeanCallback(new BaseBeanCallback.BaseBeanListener() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (StringUtils.isNotEmpty(baseBean.getData())) {
                    SettingsStore.saveConfig(JSON.parseObject(baseBean.getData(), ConfigBean.class));
                    // Reads back the saved config rather than the parsed object, so WxConfig and
                    // AdManager see what SettingsStore returns. An empty wechat id or an ad
                    // channel of 0 leaves the current value in place.
                    if (!TextUtils.isEmpty(SettingsStore.getConfig().getWechatId())) {
                        WxConfig.appId = SettingsStore.getConfig().getWechatId();
                    }
                    if (SettingsStore.getConfig().getAdChannel() != 0) {
                        AdManager.getInstance().setAdChannel(SettingsStore.getConfig().getAdChannel());
                    }
                    listener.onFinish();
                }
            }

            @Override
            public void onError(int errCode, String msg) {
                AppLogger.log(getTag(), "config errCode:" + errCode + " msg:" + msg);
            }
        }));
    }

    public static void loadUserInfo(String tag, CompletionListener listener) {
        // Uses the authenticated post: without a stored token type and access token, no request is
        // sent and neither callback runs.
        TaggedHttpHelper.postAuthTagged(tag, "https://api.example/user/info", "", new BaseBeanCallback(new BaseBeanCallback.BaseBeanListener() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (StringUtils.isNotEmpty(baseBean.getData())) {
                    UserBean bean = JSON.parseObject(baseBean.getData(), UserBean.class);
                    SettingsStore.saveUser(bean);
                    VirtualDeviceStore.setUserIsVip(bean.getIsVip());
                    listener.onFinish();
                }
            }

            @Override
            public void onError(int errCode, String msg) {
                AppLogger.log(getTag(), "userData errCode:" + errCode + " msg:" + msg);
            }
        }));
    }
}
