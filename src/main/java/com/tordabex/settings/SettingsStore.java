/*
 * Reads and writes the user, token, config and per-IP delay values in the SETTING store of
 * PrefStore. The token and config getters never return null: a missing entry gives a new bean,
 * with the token's am set to 2. Saving a config also starts a VideoCache preload of its
 * getPurVideoUrl value.
 */
package com.tordabex.settings;

import com.tordabex.bean.ConfigBean;
import com.tordabex.bean.TokenBean;
import com.tordabex.bean.UserBean;
import com.tordabex.home.util.VideoCache;
import com.tordabex.util.PrefStore;

public class SettingsStore {
    public static UserBean getUser() {
        return (UserBean) PrefStore.getInstance("SETTING").getObject("USER_DATA");
    }

    public static void saveUser(UserBean userData) {
        PrefStore.getInstance("SETTING").putObject("USER_DATA", userData);
    }

    public static TokenBean getToken() {
        TokenBean tokenData = (TokenBean) PrefStore.getInstance("SETTING").getObject("TOKEN_DATA");
        if (tokenData == null) {
            tokenData = new TokenBean();
            tokenData.setAm(2);
        }
        return tokenData;
    }

    public static void saveToken(TokenBean tokenData) {
        PrefStore.getInstance("SETTING").putObject("TOKEN_DATA", tokenData);
    }

    public static ConfigBean getConfig() {
        ConfigBean configData = (ConfigBean) PrefStore.getInstance("SETTING").getObject("CONFIG");
        return configData == null ? new ConfigBean() : configData;
    }

    public static void saveConfig(ConfigBean configData) {
        PrefStore.getInstance("SETTING").putObject("CONFIG", configData);
        // A null config is still passed to putObject, but nothing is preloaded.
        if (configData != null) {
            VideoCache.getInstance().preload(configData.getPurVideoUrl());
        }
    }

    public static long getNetTestDelay(String ip) {
        // The key is the prefix joined directly to the address, e.g. net_test_ip_key1.2.3.4.
        return PrefStore.getInstance("SETTING").getLong("net_test_ip_key" + ip);
    }
}
