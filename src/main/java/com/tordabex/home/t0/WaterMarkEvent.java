package com.tordabex.home.t0;

import com.tordabex.home.bean.watermark.WaterMarkDetail;

/**
 * 在相机画面上显示水印; flag 标明来源
 */
public class WaterMarkEvent {
    private final int flag;
    private final WaterMarkDetail detail;

    public WaterMarkEvent(int flag, WaterMarkDetail detail) {
        this.flag = flag;
        this.detail = detail;
    }

    public int getFlag() {
        return flag;
    }

    public WaterMarkDetail getDetail() {
        return detail;
    }
}
