package com.tordabex.home.util;

/**
 * 广告渠道, 由配置下发
 */
public class AdManager {
    private static final AdManager instance = new AdManager();
    private int adChannel;

    public static AdManager getInstance() {
        return instance;
    }

    public void setAdChannel(int adChannel) {
        this.adChannel = adChannel;
    }
}
