// Stand-in for AMap's AMapLocationClientOption: the settings an AMapLocationClient reads.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode {Hight_Accuracy}

    public enum AMapLocationPurpose {SignIn}

    boolean onceLocation;
    boolean needAddress = true;
    long interval = 2000;

    public void setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
    }

    public void setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    // Android's LocationManager has nothing to match these: GPS and network are always both used,
    // mock fixes are accepted and no fix is cached.
    public void setLocationMode(AMapLocationMode mode) {
    }

    public void setLocationPurpose(AMapLocationPurpose purpose) {
    }

    public void setSensorEnable(boolean enable) {
    }

    public void setOnceLocationLatest(boolean latest) {
    }

    public void setMockEnable(boolean enable) {
    }

    public void setHttpTimeOut(long timeout) {
    }

    public void setLocationCacheEnable(boolean enable) {
    }
}
