/*
 * Shows messages in a custom centered toast inflated from widget_toast_layout. One static Toast is
 * kept. Each new message cancels the previous toast and builds a fresh one, so only the latest
 * message stays on screen.
 */
package com.tordabex.home.util;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.tordabex.AssistantApp;
import com.melnenex.vmnq.R;

public class ToastUtils {
    private static Toast toast;

    private static void makeToast(String msg) {
        View layoutView = inflateView(msg);
        toast = new Toast(AssistantApp.getApp().getBaseContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(layoutView);
    }

    public static View inflateView(String msg) {
        // Also sets center gravity on the utility library's default toast maker, a global side
        // effect repeated on every call.
        com.blankj.utilcode.util.ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        LayoutInflater inflate = LayoutInflater.from(AssistantApp.getApp().getBaseContext());
        // Inflating with a null parent means the layout's root parameters are not applied to a
        // container; the view is used directly as the toast's content.
        View view = inflate.inflate(R.layout.widget_toast_layout, null);
        TextView tv = view.findViewById(R.id.tv_toast_text);
        tv.setText(msg);
        return view;
    }

    public static void showMessage(String msg) {
        updateMessage(msg, Toast.LENGTH_SHORT);
    }
    

    /**
     * length goes straight to setDuration; showMessage passes Toast.LENGTH_SHORT.
     */
    public static void updateMessage(String msg, int length) {
        if (toast == null) {
            makeToast(msg);
        } else {
            toast.cancel();
            makeToast(msg);
            TextView tv = toast.getView().findViewById(R.id.tv_toast_text);
            tv.setText(msg);
        }
        toast.setDuration(length);
        toast.show();
    }

}
