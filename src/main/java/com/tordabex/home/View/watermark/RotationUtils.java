package com.tordabex.home.View.watermark;

import android.view.View;
import android.widget.FrameLayout;

public class RotationUtils {

    /**
     * 视图已有的 FrameLayout 对齐方式, 没有时为 -1 (保持默认)
     */
    public static int getLayoutGravity(View view) {
        if (view.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            return ((FrameLayout.LayoutParams) view.getLayoutParams()).gravity;
        }
        // UNSPECIFIED_GRAVITY is -1 and leaves the default alignment.
        return FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY;
    }

    public static boolean isRotated(View view) {
        // A multiple of 360 counts as unrotated, for example -720 or 360. Any other angle such as
        // 359.9 counts as rotated.
        return view.getRotation() % 360 != 0;
    }
}
