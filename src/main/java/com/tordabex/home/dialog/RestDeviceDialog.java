package com.tordabex.home.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.melnenex.vmnq.R;

import per.goweii.anylayer.DialogLayer;

/**
 * One-button tip, e.g. that a device setting applies after the device restarts.
 */
public class RestDeviceDialog extends DialogLayer {
    private final String message;

    public RestDeviceDialog(Context context, String message) {
        super(context);
        this.message = message;
        contentView(R.layout.same_dialog_layout);
    }

    @Override
    public void onShow() {
        super.onShow();
        ((TextView) getView(R.id.content_text)).setText(message);
        ((TextView) getView(R.id.yes)).setText(R.string.i_know_the);
        getView(R.id.no).setVisibility(View.GONE);
        getView(R.id.yes).setOnClickListener(v -> dismiss());
    }
}
