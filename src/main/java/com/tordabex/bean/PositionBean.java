package com.tordabex.bean;

import com.tordabex.net.BaseBean;

/**
 * 定位信息
 */
public class PositionBean extends BaseBean {
    /**
     * All six fields are plain strings kept exactly as set, with no parsing or range checks.
     */
    private String w;
    private String t;
    private String w1;
    private String t1;
    private String latitude;
    private String longitude;

    public String getW() {
        return w;
    }

    public void setW(String w) {
        this.w = w;
    }

    public String getT() {
        return t;
    }

    public void setT(String t) {
        this.t = t;
    }

    public String getW1() {
        return w1;
    }

    public void setW1(String w1) {
        this.w1 = w1;
    }

    public String getT1() {
        return t1;
    }

    public void setT1(String t1) {
        this.t1 = t1;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
