package com.tordabex.home.View.watermark;

/**
 * 标记: 属于水印的视图, 更换水印时一并移除
 */
public interface WaterMarkLayout {
}
