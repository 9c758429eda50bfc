/*
 * Shows a two-button confirm dialog whose message, button labels and optional icon come from the
 * constructor, with a mode that can add an icon or render the message as HTML. The views are
 * filled in onShow, not in the constructor, so the values onShow reads are the constructor fields
 * and mode, which is public and can still be changed before showing. Each button calls the
 * registered listener and then dismisses the dialog, so setListener has to be called before the
 * user can tap.
 */
package com.tordabex.home.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordabex.home.util.DeviceInfo;
import com.melnenex.vmnq.R;

import per.goweii.anylayer.DialogLayer;

public class SameDialog extends DialogLayer {

    String message;
    private String yesText;
    private String noText;
    public interface SameDialogListener{
        void onClickNo();
        void onClickYes();
    }

    SameDialogListener listener;

    /**
     * 1 删除缓存dialog
     * 2 显示密码弹窗
     * 3 内容按HTML显示
     */
    public int mode = 0;
    public SameDialog(Context context,String message,String yesText ,String noText) {
        super(context);
        this.message = message;
        this.yesText = yesText;
        this.noText = noText;
        contentView(R.layout.same_dialog_layout);
    }

    public SameDialog(Context context,String message,String yesText ,String noText, int mode) {
        super(context);
        this.message = message;
        this.yesText = yesText;
        this.noText = noText;
        this.mode = mode;
        contentView(R.layout.same_dialog_layout);
    }

    public void setListener(SameDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onShow() {
        super.onShow();
        TextView contentText = getView(R.id.content_text);
        ImageView showSameIcon = getView(R.id.show_same_icon);
        TextView yesTv = getView(R.id.yes);
        TextView noTv = getView(R.id.no);
        contentText.setText(message);
        yesTv.setText(yesText);
        noTv.setText(noText);

        // The text was already set as plain text above, and mode 3 replaces it with the parsed
        // HTML. Modes 1 and 2 show one of two icons. Mode 0 and any other value leave the icon as
        // the layout defines it.
        switch (mode){
            case 3:
                contentText.setText(Html.fromHtml(message));
                break;
            case 0:
                break;
            case 1:
                showSameIcon.setImageResource(R.drawable.delete_cache_icon);
                showSameIcon.setVisibility(View.VISIBLE);
                break;
            case 2:
                showSameIcon.setImageResource(R.drawable.show_password_config_icon);
                showSameIcon.setVisibility(View.VISIBLE);
                break;
        }
        contentText.setVisibility(View.VISIBLE);





        // Picks the button backgrounds and the no-button text color by UI type, so both buttons
        // always get a matching pair.
        if(DeviceInfo.isDefaultUiType()){
            yesTv.setBackgroundResource(R.drawable.bg_3d8bff_4);
            noTv.setBackgroundResource(R.drawable.bg_eff6ff_4);
            noTv.setTextColor(Color.parseColor("#3D8BFF"));
        }else{
            yesTv.setBackgroundResource(R.drawable.bg_3c9cff_22);
            noTv.setBackgroundResource(R.drawable.bg_f0f0f0_22);
            noTv.setTextColor(Color.parseColor("#99A9C1"));
        }
        getView(R.id.view_show).setVisibility(View.VISIBLE);
        getView(R.id.no).setOnClickListener(v -> {
            listener.onClickNo();
            dismiss();
        });
        getView(R.id.yes).setOnClickListener(v -> {
            listener.onClickYes();
            dismiss();
        });
    }
}
