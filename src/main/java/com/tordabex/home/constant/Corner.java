package com.tordabex.home.constant;

/**
 * 水印显示区域的四个角, 拖动角时缩放
 */
public enum Corner {
    /**
     * Declaration order matches the corner order used in BitmapUtils.getTouchedCorner.
     */
    TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT
}
