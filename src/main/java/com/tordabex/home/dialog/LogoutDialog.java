package com.tordabex.home.dialog;

import android.content.Context;
import android.widget.TextView;

import com.melnenex.vmnq.R;

import per.goweii.anylayer.DialogLayer;

/**
 * Asks to confirm logging out; only "yes" reaches the listener.
 */
public class LogoutDialog extends DialogLayer {
    private final String message;
    private LogoutListener listener;

    public interface LogoutListener {
        void onClickYes();
    }

    public LogoutDialog(Context context, String message) {
        super(context);
        this.message = message;
        contentView(R.layout.same_dialog_layout);
    }

    public void setListener(LogoutListener listener) {
        this.listener = listener;
    }

    @Override
    public void onShow() {
        super.onShow();
        ((TextView) getView(R.id.content_text)).setText(message);
        getView(R.id.no).setOnClickListener(v -> dismiss());
        getView(R.id.yes).setOnClickListener(v -> {
            listener.onClickYes();
            dismiss();
        });
    }
}
