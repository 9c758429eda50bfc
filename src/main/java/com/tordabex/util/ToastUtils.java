/*
 * Shows messages through one lazily created Toast bound to the application context, which is
 * reused for every call, with each call setting its text, duration and position. All public
 * methods end in showToast(duration, msg). The named variants such as show, showWarning and
 * showErrorToast are plain short toasts, and the id variants resolve the string resource first.
 */
package com.tordabex.util;

import android.view.Gravity;
import android.widget.Toast;

import com.tordabex.AssistantApp;

/**
 * Toast帮助类
 *
 */
public class ToastUtils {

    private static Toast toast;

    /**
     * 获取Toast单例
     */
    private static Toast getToast() {
        if (StringUtils.isNull(toast)) {
            synchronized (ToastUtils.class) {
                if (StringUtils.isNull(toast)) {
                    // The Toast is created with empty text because showToast sets the text and
                    // duration on each use.
                    toast = Toast.makeText(AssistantApp.getApp(), "", Toast.LENGTH_SHORT);
                }
            }
        }
        return toast;
    }

    /**
     * 显示长时间的Toast
     */
    public static void showLong(int msgId) {
        showToast(Toast.LENGTH_LONG, ResourceUtils.getString(msgId));
    }

    public static void showLong(CharSequence msg) {
        showToast(Toast.LENGTH_LONG, msg);
    }

    /**
     * 显示短时间的Toast
     */
    public static void showShort(int msgId) {
        showToast(Toast.LENGTH_SHORT, ResourceUtils.getString(msgId));
    }

    public static void showShort(CharSequence msg) {
        showToast(Toast.LENGTH_SHORT, msg);
    }

    // 各页面使用的叫法, 都是短时间的Toast
    public static void show(String msg) {
        showShort(msg);
    }

    public static void showText(String msg) {
        showShort(msg);
    }

    public static void showWarning(String msg) {
        showShort(msg);
    }

    public static void showErrorToast(String msg) {
        showShort(msg);
    }

    public static void showToast(String msg) {
        showShort(msg);
    }

    public static void showRes(int msgId) {
        showShort(msgId);
    }

    public static void showToast(int msgId) {
        showShort(msgId);
    }

    /**
     * 显示Toast
     */
    private static void showToast(int duration, CharSequence msg) {
        try {
            Toast t = getToast();
            // Messages that are empty after removing space characters, such as "  ", are dropped.
            // A null msg throws here and is only logged by the catch.
            if (StringUtils.isNotNull(t) && StringUtils.isNotEmpty(msg.toString().replaceAll(" ", ""))) {
                t.setText(msg);
                t.setDuration(duration);
                // Places the toast at the bottom, offset 100 pixels up from the edge.
                t.setGravity(Gravity.BOTTOM, 0, 100);
                t.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
