package com.tordabex.home.constant;

/**
 * 水印模版的编辑类型
 */
public enum EditWaterMarkType {
    SIMPLE_1, LALG
}
