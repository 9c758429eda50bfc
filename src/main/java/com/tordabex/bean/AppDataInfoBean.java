/*
 * Flat data holder of public fields on top of BaseBean. It describes the app, build and device
 * (names, version, SDK level, model, user agent, identifiers, network type, channel) and adds a
 * sign string.
 */
package com.tordabex.bean;

import com.tordabex.net.BaseBean;

public class AppDataInfoBean extends BaseBean {
    public String AppName;
    public String AppPackageName;
    public String AppVersionName;
    /**
     * Stored as a long, unlike the int SDKVersion.
     */
    public long VersionCode;
    public int SDKVersion;
    public String Surprise;
    public String SDKIncremental;
    public String SystemModel;
    public String UserAgent;
    public String AndroidId;
    public String RoMiui;
    public int APNType;
    public String ClientId;
    public String MacAddress;
    public String ChannelName;
    public String IMEI;
    public String OAID;
    public String UUID;
    public String sign;
}
