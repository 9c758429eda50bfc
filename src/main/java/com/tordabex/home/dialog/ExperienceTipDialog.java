package com.tordabex.home.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.melnenex.vmnq.R;

import per.goweii.anylayer.DialogLayer;

/**
 * First-open tip of the audit mode; confirming it clears "audio_mode_first_open", which
 * HomeMihexunjiAdapter reads before showing it again.
 */
public class ExperienceTipDialog extends DialogLayer {
    private ExperienceListener listener;

    public interface ExperienceListener {
        void onClickYes();
    }

    public ExperienceTipDialog(Activity activity) {
        super(activity);
        contentView(R.layout.same_dialog_layout);
    }

    public void setListener(ExperienceListener listener) {
        this.listener = listener;
    }

    @Override
    public void onShow() {
        super.onShow();
        ((TextView) getView(R.id.content_text)).setText(R.string.experience_tip);
        ((TextView) getView(R.id.yes)).setText(R.string.experience_yes);
        getView(R.id.no).setVisibility(View.GONE);
        getView(R.id.yes).setOnClickListener(v -> {
            SPUtils.getInstance().put("audio_mode_first_open", false);
            listener.onClickYes();
            dismiss();
        });
    }
}
