package com.tordabex.home.util;

import com.tordabex.util.ChannelUtil;

public class Constants {
    /**
     * The channel is appended so each channel keeps its own first-open flag. The value is fixed
     * when the class loads.
     */
    public static final  String firstOpenKey="get_is_first_open"+ ChannelUtil.getChannel();
    public static String weixinHeadImgUrl="weixin_head_img_url";
    public static String deviceModelName="Huawei mate40";

}
