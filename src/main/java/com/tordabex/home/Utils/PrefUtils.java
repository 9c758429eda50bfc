package com.tordabex.home.Utils;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.tordabex.AssistantApp;
import com.tordabex.home.View.watermark.CheckInFour;
import com.tordabex.home.bean.watermark.WaterMarkDetail;
import com.blankj.utilcode.util.SPUtils;

public class PrefUtils {

    /**
     * 图片在 ImageView 中实际显示的区域, 没有图片时为 null
     */
    public static Rect getViewRect(ImageView imageView) {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) {
            return null;
        }
        float[] values = new float[9];
        imageView.getImageMatrix().getValues(values);
        // Only the matrix translation and scale are read, plus padding.
        int left = imageView.getPaddingLeft() + (int) values[Matrix.MTRANS_X];
        int top = imageView.getPaddingTop() + (int) values[Matrix.MTRANS_Y];
        // Example: a 100x50 drawable, scale 2, translation (10,0) and padding 8 gives Rect(18, 8,
        // 218, 108).
        return new Rect(left, top,
                left + Math.round(drawable.getIntrinsicWidth() * values[Matrix.MSCALE_X]),
                top + Math.round(drawable.getIntrinsicHeight() * values[Matrix.MSCALE_Y]));
    }

    /**
     * 按模版 id 创建水印视图: dk_16 为打卡水印 (时间, 日期, 星期, 地址)
     */
    public static View createWaterMarkView(String id, WaterMarkDetail detail) {
        // Only template "dk_16" has a view here, and every other id gives null.
        if (!"dk_16".equals(id)) {
            return null;
        }
        CheckInFour view = new CheckInFour(AssistantApp.getApp());
        view.setDateTime(System.currentTimeMillis());
        view.setLocation(detail.getEditLocationAddress(), detail.getEditLocationAddress());
        return view;
    }

    /**
     * 模版的自定义条目及排序 json, 按模版类名保存
     */
    public static String getItemsJson(View view) {
        // The key is the template's simple class name, for example "watermark_items_CheckInFour".
        return SPUtils.getInstance().getString("watermark_items_" + view.getClass().getSimpleName());
    }
}
