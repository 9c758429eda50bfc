package com.tordabex.home.account;

import com.tordabex.net.ConfigLoader;

/**
 * 刷新设置页的会员判断所依赖的数据: 用户信息(会员状态)与配置(审核/计费模式)
 */
public class AccountSync {
    private static final String TAG = "account_sync";

    /**
     * Both loads share TAG and pass callbacks that do nothing.
     */
    public static void requestUserInfo() {
        ConfigLoader.loadUserInfo(TAG, () -> {
        });
    }

    public static void requestList() {
        ConfigLoader.loadConfig(TAG, () -> {
        });
    }
}
