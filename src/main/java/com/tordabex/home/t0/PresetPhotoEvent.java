package com.tordabex.home.t0;

import com.tordabex.home.bean.PresetPhotoBean;

/**
 * 预设照片页选中的照片
 */
public class PresetPhotoEvent {
    private final PresetPhotoBean bean;

    public PresetPhotoEvent(PresetPhotoBean bean) {
        this.bean = bean;
    }

    public PresetPhotoBean getBean() {
        return bean;
    }
}
