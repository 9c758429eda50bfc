package com.tordabex.home.View.watermark;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 预设照片上的裁剪区域, 其布局参数决定水印区域的位置
 */
public class CropView extends View {
    /**
     * It has no drawing of its own. Callers use its layout parameters.
     */
    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
