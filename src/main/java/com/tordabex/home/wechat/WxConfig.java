package com.tordabex.home.wechat;

/**
 * 微信开放平台的 AppID 与 AppSecret; AppID 由配置 wechatId 下发
 */
public class WxConfig {
    public static String appId = "";
    public static String appSecret = "";
}
