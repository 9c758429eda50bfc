/*
 * Dialog whose window gets a fully transparent background as soon as it is constructed.
 */
package com.tordabex.settings;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import androidx.annotation.NonNull;

import com.tordabex.util.StringUtils;

public class TransparentDialog extends Dialog {
    public TransparentDialog(@NonNull Activity activity, int styleId) {
        super(activity, styleId);
        applyTransparentBackground();
    }

    private void applyTransparentBackground() {
        Window window = getWindow();
        if (window != null) {
            // ColorDrawable(0) is the color 0x00000000, which is fully transparent.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    @Override
    public void show() {
        try {
            // Showing is skipped when the owning activity is finishing, and any exception from
            // show is swallowed, so a call may do nothing without any notice.
            if (StringUtils.isNotNull(getContext()) && getContext() instanceof Activity && ((Activity) getContext()).isFinishing()) {
                return;
            }
            super.show();
        } catch (Exception e) {
        }
    }
}
