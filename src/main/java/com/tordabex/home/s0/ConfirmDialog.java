package com.tordabex.home.s0;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * 提示内容加 是/否 两个按钮的确认框
 */
public class ConfirmDialog {
    private final AlertDialog.Builder builder;
    private ConfirmListener listener;

    public interface ConfirmListener {
        void onClickYes();

        void onClickNo();
    }

    public ConfirmDialog(Context context, String content, String yesText, String noText) {
        builder = new AlertDialog.Builder(context)
                .setMessage(content)
                .setPositiveButton(yesText, (dialog, which) -> listener.onClickYes())
                .setNegativeButton(noText, (dialog, which) -> listener.onClickNo());
    }

    public void setConfirmListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public void show() {
        builder.show();
    }
}
