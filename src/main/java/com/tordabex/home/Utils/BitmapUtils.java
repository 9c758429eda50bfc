package com.tordabex.home.Utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.tordabex.home.constant.Corner;
import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Bitmap and touch helpers for watermark views. Touch coordinates are raw screen pixels.
 */
public class BitmapUtils {

    /**
     * 把视图当前的样子画成位图
     */
    public static Bitmap captureView(View view) {
        // Width and height are clamped to at least 1, because createBitmap rejects zero sizes on a
        // view that is not yet laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * top 画在 base 之上, 左上角对齐
     */
    public static Bitmap overlay(Bitmap base, Bitmap top) {
        // The result takes base's size, and anything of top beyond it is cut off.
        Bitmap result = Bitmap.createBitmap(base.getWidth(), base.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(base, 0, 0, null);
        canvas.drawBitmap(top, 0, 0, null);
        return result;
    }

    /**
     * 时间文字是否为当前时间 (HH:mm)
     */
    public static boolean isCurrentTime(TextView textView) {
        // Matches only while the text equals the current minute in the default locale, for example
        // "09:05".
        return TimeUtils.getNowString(new SimpleDateFormat("HH:mm", Locale.getDefault())).contentEquals(textView.getText());
    }

    public static void handleCloseView(View closeView) {
        if (closeView != null) {
            // INVISIBLE keeps the close view's layout space, so the watermark does not shift.
            closeView.setVisibility(View.INVISIBLE);
        }
    }

    public static boolean isTouchInView(View view, int rawX, int rawY) {
        return view != null && screenRect(view).contains(rawX, rawY);
    }

    /**
     * 触点在 radius 范围内最近的角, 都不在范围内时为 null
     */
    public static Corner getTouchedCorner(View view, int rawX, int rawY, int radius) {
        Rect r = screenRect(view);
        int[][] points = {{r.left, r.top}, {r.right, r.top}, {r.left, r.bottom}, {r.right, r.bottom}};
        Corner[] corners = {Corner.TOP_LEFT, Corner.TOP_RIGHT, Corner.BOTTOM_LEFT, Corner.BOTTOM_RIGHT};
        Corner touched = null;
        // Only corners within radius count. Because the test is <=, a corner at exactly radius
        // qualifies, and on a tie the later corner in the list wins.
        double nearest = radius;
        for (int i = 0; i < points.length; i++) {
            // Example: a touch 30 px right and 40 px below a corner is 50 px away, so it misses
            // with radius 40.
            double distance = Math.hypot(rawX - points[i][0], rawY - points[i][1]);
            if (distance <= nearest) {
                nearest = distance;
                touched = corners[i];
            }
        }
        return touched;
    }

    /**
     * 视图在屏幕上的矩形, 含缩放
     */
    private static Rect screenRect(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        float scaleX = 1f, scaleY = 1f;
        // Scales multiply up the parent chain, for example view 1.5 inside parent 0.5 gives 0.75.
        // A 200 px wide view then spans 150 px.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            scaleX *= v.getScaleX();
            scaleY *= v.getScaleY();
        }
        return new Rect(location[0], location[1],
                location[0] + (int) (view.getWidth() * scaleX), location[1] + (int) (view.getHeight() * scaleY));
    }
}
