package com.tordabex.home.util;

import android.content.Context;
import android.util.DisplayMetrics;

import com.tordabex.util.ResourceUtils;

/**
 * 屏幕显示尺寸工具类
 */
public class DisplayUtils {

    /**
     * dp值转像素px
     */
    public static int dpToPx(Context context, int dpValue) {
        // The context is not used; the conversion goes through ResourceUtils.
        return ResourceUtils.dp2px(dpValue);
    }

    /**
     * 根据xdpi获取屏幕密度
     */
    public static float getDensity(Context context) {
        // Based on physical xdpi divided by 160, not the bucketed density, e.g. xdpi 480 gives
        // 3.0.
        return context.getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT;
    }

    public static int getStatusBarHeight(Context context){
        Class<?> c = null;

        Object obj = null;

        java.lang.reflect.Field field = null;

        int x = 0, sbar = 0;

        try {

            // Reads the status bar height resource id from the framework's internal dimen class by
            // reflection.
            c = Class.forName("com.android.internal.R$dimen");

            obj = c.newInstance();

            field = c.getField("status_bar_height");

            x = Integer.parseInt(field.get(obj).toString());

            sbar = context.getResources().getDimensionPixelSize(x);

        } catch (Exception e1) {

            e1.printStackTrace();

            // Callers must handle -1, which means the lookup failed.
            sbar = -1;

        }
        return sbar;
    }
}
