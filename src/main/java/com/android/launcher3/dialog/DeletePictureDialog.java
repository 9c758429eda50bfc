/*
 * Shows a fixed confirmation layout and passes the user's choice to a caller-supplied listener.
 * The constructor only sets the content view. The buttons are wired in onShow, so setClickListener
 * must be called before the user can tap either button.
 */
package com.android.launcher3.dialog;

import android.content.Context;

import app.resources.Layouts;
import app.resources.ResourceIds;
import per.goweii.anylayer.DialogLayer;

/**
 * Yes/no confirmation dialog built on DialogLayer; each button notifies the listener, then dismisses.
 */
public class DeletePictureDialog extends DialogLayer {


    ClickListener clickListener;
    public DeletePictureDialog(Context context) {
        super(context);
        contentView(Layouts.delete_picture_dialog);

    }


    @Override
    public void onShow() {
        super.onShow();
       getView(ResourceIds.no).setOnClickListener((view -> {
           // The listener runs before dismiss, so the callback fires while the dialog is still
           // showing.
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
