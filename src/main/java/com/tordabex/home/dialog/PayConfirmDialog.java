package com.tordabex.home.dialog;

import android.content.Context;
import android.widget.TextView;

import com.melnenex.vmnq.R;

import per.goweii.anylayer.DialogLayer;

/**
 * Asks to accept the membership agreement before paying; "yes" accepts and goes on to pay.
 */
public class PayConfirmDialog extends DialogLayer {
    private PayConfirmListener listener;

    public interface PayConfirmListener {
        void onClickYes();
    }

    public PayConfirmDialog(Context context) {
        super(context);
        contentView(R.layout.same_dialog_layout);
    }

    public void setListener(PayConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onShow() {
        super.onShow();
        ((TextView) getView(R.id.content_text)).setText(R.string.pay_confirm_tip);
        ((TextView) getView(R.id.yes)).setText(R.string.pay_confirm_yes);
        getView(R.id.no).setOnClickListener(v -> dismiss());
        getView(R.id.yes).setOnClickListener(v -> {
            listener.onClickYes();
            dismiss();
        });
    }
}
