package com.tordabex.home.dialog;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tordabex.home.WebActivity;
import com.melnenex.vmnq.R;

import per.goweii.anylayer.DialogLayer;

/**
 * Privacy agreement shown at first start; it closes only through agree or disagree, and its text
 * links to the user agreement and the privacy policy.
 */
public class AgreeDialog extends DialogLayer {
    private final Context context;
    private AgreeListener listener;

    public interface AgreeListener {
        void onAgree();
        void onDisagree();
    }

    public AgreeDialog(Context context) {
        super(context);
        this.context = context;
        contentView(R.layout.agree_dialog_layout);
        cancelableOnTouchOutside(false);
        cancelableOnClickKeyBack(false);
    }

    public void setListener(AgreeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onShow() {
        super.onShow();
        TextView content = getView(R.id.agree_content);
        SpannableString text = new SpannableString(context.getString(R.string.agree_content));
        link(text, R.string.app_protocol_title, "https://app.example/UserProtocol.html");
        link(text, R.string.people_protocol_title, "https://app.example/yinsi.html");
        content.setText(text);
        content.setMovementMethod(LinkMovementMethod.getInstance());
        getView(R.id.agree_no).setOnClickListener(v -> {
            listener.onDisagree();
            dismiss();
        });
        getView(R.id.agree_yes).setOnClickListener(v -> {
            listener.onAgree();
            dismiss();
        });
    }

    // Makes "《title》" in the text open the page.
    private void link(SpannableString text, int titleId, String url) {
        String title = context.getString(titleId);
        int start = text.toString().indexOf("《" + title + "》");
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebActivity.start(context, title, url);
            }
        }, start, start + title.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
