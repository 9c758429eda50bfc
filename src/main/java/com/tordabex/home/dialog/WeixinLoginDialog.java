/*
 * Shows a login-choice dialog with an agreement checkbox, a line of agreement text carrying two
 * links, and buttons for one-tap login, password login and cancel. onShow looks up the views,
 * builds the linked text and starts the hint timer. Only then does it bind clicks, because the
 * click handlers use the view fields it has just filled. The agreed flag gates both login paths:
 * without it they show a toast and keep the dialog open, while cancel always closes it. The
 * listener comes in through setListener and is called before each dismiss.
 */
package com.tordabex.home.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tordabex.home.WebActivity;
import com.tordabex.util.ToastUtils;
import com.melnenex.vmnq.R;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import per.goweii.anylayer.DialogLayer;

public class WeixinLoginDialog extends DialogLayer {
    private Activity activity;

    private ImageView agreeImage;
    private TextView agreementText;
    private ImageView agreeIcon;
    private View agreeView;
    /**
     * Starts false on every new dialog and is flipped only by taps on agreeView.
     */
    private boolean agreed = false;

    public interface WeixinLoginListener{
        void onWeixinLogin();
        void onPasswordLogin();
        void onCancel();
    }

    private WeixinLoginListener listener;
    public WeixinLoginDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        contentView(R.layout.weixin_login_dialog);
    }

    private void bindClicks() {
        getView(R.id.weixin_login_view).setOnClickListener(v -> {
            if(agreed){
                listener.onWeixinLogin();
                dismiss();
            }else{
                ToastUtils.show(activity.getString(R.string.add_friend_error_agreed));
            }
        });

        getView(R.id.login_no_tv).setOnClickListener(v -> {
            if(listener != null)
            listener.onCancel();
            dismiss();
        });

        agreeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image is chosen from the old value, and then the flag flips. A tap while
                // unchecked shows the selected image and sets agreed to true. Any tap also hides
                // the hint icon.
                agreeImage.setImageResource(agreed? R.drawable.add_country_no_select:R.drawable.add_country_select);
                agreed = !agreed;
                agreeIcon.setVisibility(View.INVISIBLE);
            }
        });

        getView(R.id.login_password_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(agreed){
                    listener.onPasswordLogin();
                    dismiss();
                }else{
                    ToastUtils.show(activity.getString(R.string.add_friend_error_agreed));
                }

            }
        });

    }

    public void setListener(WeixinLoginListener listener) {
        this.listener = listener;
    }

    // 倒计时结束后隐藏同意提示
    public void startCountdown() {
        // Emits ticks 0 and 1, the first at once and the second one second later, and then
        // completes, so the hint icon is hidden about one second after the dialog shows. Ticks are
        // observed on the main thread, which the view change needs.
        Observable.intervalRange(0L, 2L, 0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    agreeIcon.setVisibility(View.INVISIBLE);
                })
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long tick) throws Exception {
                       String time =  String.valueOf(2L - tick);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public void onShow() {
        super.onShow();
        agreementText = getView(R.id.login_text_agreement);
        agreeIcon = getView(R.id.weixin_tip_agree_iv);

        agreeImage = getView(R.id.login_image_agree);
        agreeView = getView(R.id.login_image_agree_view);
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(activity.getString(R.string.new_login_protocol_tip));

        ClickableSpan userProtocolSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Both spans open the in-app web screen with a title string and a fixed page
                // address.
                WebActivity.start(activity,  activity.getString(R.string.app_protocol_title), "https://app.example/UserProtocol.html");
            }
        };

        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebActivity.start(activity,  activity.getString(R.string.people_protocol_title), "https://app.example/yinsi.html");
            }
        };

        // The offsets are fixed character positions in the tip string. The privacy link covers
        // indices 3 to 8 and the user agreement covers 11 to 15, with the end exclusive, so they
        // must follow that string's wording. A string shorter than 16 characters makes setSpan
        // throw.
        spannableString.setSpan(privacySpan, 3, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(userProtocolSpan, 11, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan userProtocolColor = new ForegroundColorSpan(Color.parseColor("#3D8BFF"));
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#3D8BFF")), 3, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(userProtocolColor, 11, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        agreementText.setText(spannableString);
        startCountdown();
        bindClicks();
    }

}
