package com.tordabex.home.s0;

import android.content.Context;

import com.tordabex.home.dialog.SameDialog;

/**
 * 提示内容加 是/否 两个按钮的确认框, 即 SameDialog
 */
public class ConfirmDialog extends SameDialog {

    public interface ConfirmListener extends SameDialogListener {
    }

    public ConfirmDialog(Context context, String content, String yesText, String noText) {
        super(context, content, yesText, noText);
    }

    public void setConfirmListener(ConfirmListener listener) {
        setListener(listener);
    }
}
