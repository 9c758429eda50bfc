/*
 * Generic two-button confirmation dialog. The message and the confirm-button label are passed to
 * the constructor and held until display. onShow fills in both texts, then wires each button to
 * notify the listener set through setClickListener and close the dialog, so that listener must be
 * set before any tap.
 */
package com.android.launcher3.dialog;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import app.resources.Layouts;
import app.resources.ResourceIds;
import per.goweii.anylayer.DialogLayer;

public class SameUiDialog extends DialogLayer {

    ClickListener clickListener;
    String mContent,yesText;
    public SameUiDialog(Context context, String content,String yesButtonText) {
        super(context);
        mContent = content;
        yesText = yesButtonText;
        contentView(Layouts.same_ui_layout);

    }


    @Override
    public void onShow() {
        super.onShow();
        TextView text = getView(ResourceIds.content_text);
        TextView yesView = getView(ResourceIds.yes);
        // The content is parsed as HTML, so markup in the string is rendered as styled text rather
        // than shown literally.
        text.setText(Html.fromHtml(mContent));
        yesView.setText(yesText);
       getView(ResourceIds.no).setOnClickListener((view -> {
           clickListener.onClickNo();
           dismiss();
       }));
        getView(ResourceIds.yes).setOnClickListener((view -> {
            clickListener.onClickYes();
            dismiss();
        }));

    }

    public interface ClickListener {
        void onClickNo();

        void onClickYes();
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
