/*
 * Runs an SMS-code login screen: the user types a phone number, requests a code, enters it, ticks
 * the agreement and logs in. setViewListener routes the send-code tap to sendSmsCode. On success,
 * sendSmsCode calls showCountdownView, which starts a 60-second timer that hides the send button
 * until it ends. The login button and the keyboard's Go action both pass through validateAndLogin
 * before loginWithSms posts the code, and a successful login finishes the screen. The agreement
 * text is built with tappable spans at fixed character offsets, and onDestroy disposes the shared
 * countdown subscription.
 */
package com.tordabex.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tordabex.net.BaseBean;
import com.tordabex.net.BaseBeanCallback;
import com.tordabex.net.HttpHelper;
import com.tordabex.util.ActivityRegistry;
import com.tordabex.util.ToastUtils;
import com.blankj.utilcode.util.SPUtils;
import com.melnenex.vmnq.R;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class LoginActivity extends AppCompatActivity {
    private EditText inputPhone;
    private EditText inputCode;
    private TextView loginButtonCode;
    private TextView loginTextTime;
    private TextView loginButton;
    private RelativeLayout layoutAgree;
    private ImageView imageAgree;
    private TextView textAgreement;
    /**
     * Starts at 0 and becomes 1 on the first phone edit, so the send-code text turns blue once
     * rather than on every keystroke.
     */
    private int phoneEdited = 0;
    private int codeEdited = 0;
    /**
     * Agreement checkbox state, false at start. validateAndLogin refuses to log in while it is
     * false.
     */
    private boolean isChecked = false;
    /**
     * Chooses which success message loginWithSms shows. It starts false.
     */
    private boolean fromAddFriendPage = false;
    /**
     * Holds the running timer so that onDestroy can stop it. It is null until a code has been
     * sent.
     */
    private Disposable countdown;
    /**
     * Dereferences every view field, so it must run after onCreate has bound them.
     */
    private void setViewListener() {
        inputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The flag check makes the colour change happen only on the first edit, including
                // an edit that empties the field.
                if (phoneEdited == 0) {
                    loginButtonCode.setTextColor(Color.parseColor("#3D8BFF"));
                    phoneEdited = 1;
                }
            }
        });
        inputCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (codeEdited == 0) {
                    codeEdited = 1;
                }
            }
        });
        loginButtonCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field gets its own prompt before the length check, so the user sees
                // "enter a number" rather than "wrong number".
                String phone = inputPhone.getText().toString();
                if (phone.isEmpty()) {
                    ToastUtils.showRes(R.string.input_phone_tip);
                    return;
                }

                // Login requires exactly 11 characters, so only such a number gets a code sent.
                if (phone.length() != 11) {
                    ToastUtils.showRes(R.string.input_phone_tip_number_error);
                    return;
                } else {
                    sendSmsCode(inputPhone.getText().toString());
                }
            }
        });

        // Reads both fields and the current isChecked value at tap time. All checks happen in
        // validateAndLogin.
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateAndLogin(inputPhone.getText().toString(), inputCode.getText().toString(), isChecked);
            }
        });

        layoutAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image is chosen from the state before the flip. For example, when isChecked
                // is false the selected image is shown and the flag then becomes true.
                imageAgree.setImageResource(isChecked ? R.drawable.add_country_no_select : R.drawable.add_country_select);
                isChecked = !isChecked;
            }
        });
        // Returns true only for the Go action, which consumes it. Any other action returns false,
        // so the keyboard's default handling still runs.
        inputCode.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_GO) {
                validateAndLogin(inputPhone.getText().toString(), inputCode.getText().toString(), isChecked);
                return true;
            }
            return false;
        });
    }

    /**
     * Hiding the send button while the timer text shows stops a second code request until the
     * countdown completes and restores the button.
     */
    private void showCountdownView() {
        loginButtonCode.setVisibility(View.GONE);
        loginTextTime.setVisibility(View.VISIBLE);
        loginButton.setEnabled(true);
        startCountdown();
    }

    /**
     * Intent extra key under which start stores the from-add-friend flag.
     */
    private static final String EXTRA_FROM_ADD_FRIEND = "TOAST_TYPE";
    /**
     * A null context is ignored, so callers need no check of their own.
     */
    public static void start(Context context, boolean fromAddFriend) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(EXTRA_FROM_ADD_FRIEND, fromAddFriend);
        context.startActivity(intent);
    }

    /**
     * Sends the code and phone as a JSON body. The callback runs the success or error branch, and
     * only success closes the screen.
     */
    private void loginWithSms(String phone, String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("inputCode", code);
        params.put("phone", phone);
        String requestBody = JSON.toJSONString(params);
        String url = "https://api.appvendor.example/user/smslogin";
        HttpHelper.postAuthWithPkg(url, requestBody, new BaseBeanCallback(new BaseBeanCallback.BaseBeanListener() {

            @Override
            public void onSuccess(BaseBean response) {
                // Records that an SMS login succeeded before the screen closes.
                SPUtils.getInstance().put("sms_login", true);
                SPUtils.getInstance().put("", phone);

                // The message differs by entry path. exit then finishes the activity, returning to
                // whatever launched it.
                ToastUtils.showText(fromAddFriendPage ? getString(R.string.weixin_login_sucess) : getString(R.string.success_login));
                exit();
            }

            @Override
            public void onError(int code, String message) {
                // Server errors with no message fall back to a generic server-error string, so the
                // toast is never blank.
                message = TextUtils.isEmpty(message) ? getString(R.string.error_server) : message;
                ToastUtils.showText(message);
            }
        }));
    }
    /**
     * On API 24 and later it takes the first entry of the locale list. Otherwise, or when the list
     * is empty, it reads the single configuration locale.
     */
    private static String getSystemLanguage(Activity activity) {
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !activity.getResources().getConfiguration().getLocales().isEmpty()) {
            locale = activity.getResources().getConfiguration().getLocales().get(0);
        } else {
            // 兼容低版本
            locale = activity.getResources().getConfiguration().locale;
        }
        // A null locale is reported as "en", which also selects the English span offsets in
        // setupAgreementText.
        return locale != null ? locale.getLanguage() : "en";
    }

    /**
     * Requests an SMS code with a fixed type of 0. Only a successful reply starts the countdown,
     * so a failed request leaves the send button usable.
     */
    private void sendSmsCode(String phone) {
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("phone", phone);
        paramsMap.put("type", 0);

        String params = JSON.toJSONString(paramsMap);
        HttpHelper.postAuth("https://api.appvendor.example/sms/sendcode", params, new BaseBeanCallback(new BaseBeanCallback.BaseBeanListener() {
            @Override
            public void onSuccess(BaseBean response) {
                // Shows the server's own message when present and otherwise the generic
                // server-error string.
                String msg = TextUtils.isEmpty(response.getMessage()) ? getString(R.string.error_server) : response.getMessage();

                ToastUtils.showText(msg);
                showCountdownView();
            }

            @Override
            public void onError(int code, String message) {
                message = TextUtils.isEmpty(message) ? getString(R.string.error_server) : message;
                ToastUtils.showText(message);
            }
        }));
    }

    private void exit() {
        finish();
    }

    /**
     * Colours and links two ranges of the agreement string. The offsets are hard-coded per
     * language, so they must match the translated text of login_protocol_tip.
     */
    private void setupAgreementText() {
        int privacyStartIndex;
        int privacyEndIndex;
        int protocolStartIndex;
        int protocolEndIndex;

        String systemLanguage = getSystemLanguage(this);

        // "en" uses the English offsets. Every other language code uses the second set, whose
        // privacy range covers characters 6 to 11, since the end index is exclusive.
        if (systemLanguage.equals("en")) {
            privacyStartIndex = 34;
            privacyEndIndex = 48;
            protocolStartIndex = 52;
            protocolEndIndex = 67;

        } else {
            privacyStartIndex = 6;
            privacyEndIndex = 12;
            protocolStartIndex = 13;
            protocolEndIndex = 19;
        }

        // setSpan throws IndexOutOfBoundsException if an end offset passes the string length, so a
        // shorter translation would crash this screen.
        SpannableString spannableString = new SpannableString(getString(R.string.login_protocol_tip));

        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#3D8BFF")),
                privacyStartIndex, privacyEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#3D8BFF")),
                protocolStartIndex, protocolEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The protocol range opens a web page. updateDrawState keeps the link blue and removes the
        // default underline.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View v) {
                WebActivity.start(LoginActivity.this,
                        getString(R.string.app_protocol_title),
                        "https://www.appvendor.example/UserProtocol.html");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#3D8BFF"));
                ds.setUnderlineText(false);
            }
        }, protocolStartIndex, protocolEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Same as above for the privacy range, which opens the privacy page instead.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View v) {
                WebActivity.start(LoginActivity.this,
                        getString(R.string.people_protocol_title),
                        "https://www.appvendor.example/yinsi.html");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#3D8BFF"));
                ds.setUnderlineText(false);
            }
        }, privacyStartIndex, privacyEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textAgreement.setText(spannableString);
        // Without a LinkMovementMethod the TextView does not deliver taps to ClickableSpans.
        textAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        loginButton.setEnabled(true);

    }

    /**
     * The checks run in order: phone present and exactly 11 characters, then code non-empty, then
     * agreement ticked. Only the first failure is shown. The isChecked parameter shadows the
     * field, and callers pass the field.
     */
    public void validateAndLogin(String phone, String code, boolean isChecked) {
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            ToastUtils.showText(getString(R.string.input_phone_tip_number_error));
            return;
        }

        if (TextUtils.isEmpty(code)) {
            ToastUtils.showText(getString(R.string.input_code_tip));
            return;
        }
        if (isChecked == false) {
            ToastUtils.showText(getString(R.string.add_friend_error_agreed));
            return;
        }
        // Reached only when all three checks pass.
        loginWithSms(phone, code);
    }

    /**
     * Counts down from 60 on the main thread. Tick n (0 to 59) shows 60 - n, so the display goes
     * from 60 down to 1. When the count completes, the send-code button comes back and the timer
     * text is hidden. The subscription is disposed when the screen is destroyed.
     */
    public void startCountdown() {
        // Emits 60 values starting at 0, with the first emitted immediately and then one per
        // second. observeOn moves the text updates onto the main thread, which view calls require.
        countdown = Observable.intervalRange(0L, 60L, 0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    loginButtonCode.setVisibility(View.VISIBLE);
                    loginTextTime.setVisibility(View.GONE);

                })
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long tick) throws Exception {
                        String timeStr = String.valueOf(60L - tick);
                        loginTextTime.setText(getString(R.string.login_left_time_text, timeStr));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are only printed. The send button stays hidden in that case,
                        // because doOnComplete does not run on error.
                        throwable.printStackTrace();
                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so they do not update views of a destroyed activity.
        if (countdown != null) {
            countdown.dispose();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRegistry.register(this);
        setContentView(R.layout.activity_login);
        inputPhone = findViewById(R.id.input_phone);
        inputCode = findViewById(R.id.login_input_code);
        loginButtonCode = findViewById(R.id.login_button_code);
        loginTextTime = findViewById(R.id.login_text_time);
        loginButton = findViewById(R.id.login_button);
        layoutAgree = findViewById(R.id.login_layout_agree);
        imageAgree = findViewById(R.id.login_image_agree);
        textAgreement = findViewById(R.id.login_text_agreement);

        // Listeners and the agreement text rely on the views found above, so these calls come
        // after every findViewById.
        setViewListener();
        setupAgreementText();
    }
}
