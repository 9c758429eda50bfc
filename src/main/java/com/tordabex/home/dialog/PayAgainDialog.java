package com.tordabex.home.dialog;

import android.content.Context;
import android.widget.TextView;

import com.melnenex.vmnq.R;

import per.goweii.anylayer.DialogLayer;

/**
 * Shown after a failed payment: "continue" pays again, "cancel" only closes.
 */
public class PayAgainDialog extends DialogLayer {
    private PayAgainListener listener;

    public PayAgainDialog(Context context) {
        super(context);
        contentView(R.layout.same_dialog_layout);
    }

    public void setListener(PayAgainListener listener) {
        this.listener = listener;
    }

    @Override
    public void onShow() {
        super.onShow();
        ((TextView) getView(R.id.content_text)).setText(R.string.pay_again_tip);
        ((TextView) getView(R.id.yes)).setText(R.string.pay_again_yes);
        getView(R.id.no).setOnClickListener(v -> dismiss());
        getView(R.id.yes).setOnClickListener(v -> {
            listener.onClickContinue();
            dismiss();
        });
    }
}
