/*
 * Lets the user turn a power-on password on or off for the one device record passed in the intent,
 * and saves each change to VirtualDeviceStore. Turning it on opens a numeric entry view where the
 * code is typed twice: onPasswordEntered alternates between the first and the confirming entry
 * using isFirstInput. On a match it encrypts the code with CryptoUtils and the key from EmptyText,
 * encodes it and saves the record through setPasswordEnabled. The switch icon, the entry view and
 * the back button all read deviceInfo, so onCreate loads it before any of them run.
 * dispatchTouchEvent and hideKeyboard together close the keyboard when a tap starts outside the
 * focused field.
 */
package com.tordabex.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tordabex.home.bean.DeviceinforMationBean;
import com.tordabex.home.dialog.RestDeviceDialog;
import com.tordabex.home.dialog.SameDialog;
import com.tordabex.home.util.AnalyticsEvents;
import com.tordabex.home.util.EmptyText;
import com.tordabex.home.util.VirtualDeviceStore;
import com.tordabex.util.CryptoUtils;
import com.maning.pswedittextlibrary.MNPasswordEditText;
import com.melnenex.vmnq.R;

import per.goweii.actionbarex.common.ActionBarCommon;
import per.goweii.actionbarex.common.OnActionBarChildClickListener;

/**
 * 设置开机密码
 */
public class SetPasswordDefalutActivity extends AppCompatActivity {
    private ActionBarCommon actionBar;
    private MNPasswordEditText passwordInput;
    private TextView hintText,tipText;
    private View passwordView;
    private ImageView switchIcon;
    /**
     * firstPassword holds the first entry until the second arrives; both are reset to empty after
     * a mismatch or a save, and their emptiness drives the tip text and the back-button check.
     */
    private String firstPassword, confirmPassword;
    /**
     * True while waiting for the first of the two entries; flipped after every completed entry.
     */
    private boolean isFirstInput;

    /**
     * Holds the password on/off flag and the stored encoded code; it is saved whole on each
     * change.
     */
    private DeviceinforMationBean deviceInfo;

    /**
     * Uses the same extra key that onCreate reads back with getSerializableExtra.
     */
    public static void start(Context context, DeviceinforMationBean bean) {
        context.startActivity(new Intent(context, SetPasswordDefalutActivity.class).putExtra("LOCATION_SERVICE_INFO_BEANS", bean));
    }

    /**
     * 关闭输入法
     */
    private void hideKeyboard(Context context) {
        // Acts only when focus is still on the view recorded at ACTION_DOWN, so a tap that moved
        // focus to another field does not close the keyboard it just opened.
        if (getCurrentFocus()==lastFocusView){
            lastFocusView.clearFocus();
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(lastFocusView.getWindowToken(), 0);
            }
        }
    }

    /**
     * Disabling hides the entry view and clears the stored code, while enabling only changes the
     * icon and leaves the entry view to the caller. Either way the flag is written and the whole
     * record is saved under its unique name.
     */
    private void setPasswordEnabled(boolean enabled) {
        if(enabled){
            switchIcon.setImageResource(R.drawable.default_yes_switch_icon);
        }else {
            switchIcon.setImageResource(R.drawable.no_switch_icon);
            passwordView.setVisibility(View.GONE);
            deviceInfo.getPasswordInfoBeans().setPasswordNum("");
        }
        deviceInfo.getPasswordInfoBeans().setOPenPassword(enabled);
        String name = deviceInfo.getUniqueName();
        VirtualDeviceStore.saveDeviceDetails(name, deviceInfo);
    }

    /**
     * 退出
     */
    private void showExitDialog() {
        // Asks whether to leave with the password unfinished; "no" gives focus and the keyboard
        // back to the entry field, and "yes" closes the screen without saving.
        SameDialog sameDialog = new SameDialog(this, getString(R.string.configuring_the_power_on_password), getString(R.string.yes), getString(R.string.no), 2);
        sameDialog.setListener(new SameDialog.SameDialogListener() {
            @Override
            public void onClickNo() {
                //设置编辑框获取焦点
                setEditTextFocus(passwordInput, true);
            }

            @Override
            public void onClickYes() {
                finish();
            }
        });
        sameDialog.show();
    }

    /**
     * 判断触摸点是否在当前获得焦点的输入框之外
     */
    private boolean isTouchOutsideEditText(MotionEvent event){
        // Compares the event coordinates against the focused field's position in the window, and
        // returns false when nothing or a non-EditText has focus. Example: for a field at x 40
        // with width 300, a touch at x 20 or x 350 counts as outside.
        View view = getCurrentFocus();
        if(view instanceof EditText){
            int[] location=new int[]{0,0};
            view.getLocationInWindow(location);
            return event.getX()<location[0]||
                    event.getX()>(location[0]+view.getWidth())||
                    event.getY()<location[1]||
                    event.getY()>(location[1]+view.getHeight());
        }
        return false;
    }

    /**
     * 设置输入框是否可编辑，并弹出或收起软键盘
     */

    private void setEditTextFocus(MNPasswordEditText editText, boolean editable) {
        editText.setFocusable(editable);
        editText.setFocusableInTouchMode(editable);
        // With TYPE_NULL the field cannot take typed input while entry is closed.
        editText.setInputType(editable ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_NULL);
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        if (editable) {
            editText.requestFocus();
            // SHOW_FORCED keeps the keyboard up until the user closes it, even though focus was
            // requested in code.
            inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        } else {
            editText.clearFocus();
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }

    }

    //处理输入密码逻辑
    private void onPasswordEntered(String password) {
        // First complete entry: it is kept, the field is cleared for the confirmation, and the
        // hint and tip change.
        if (isFirstInput) {
            // 第一次输入密码
            firstPassword = password;
            passwordInput.setText("");
            hintText.setText(getString(R.string.reverse_password_content_2));
            tipText.setText(getString(R.string.reverse_password_content_3));
            tipText.setTextColor(Color.parseColor("#4F4FB8"));
        } else {
            // 第二次输入密码
            confirmPassword = password;
            hintText.setText(getString(R.string.reverse_password_content_2));
            // A mismatch discards both entries; the flip at the end then sets isFirstInput back to
            // true, so the next entry starts over.
            if (!firstPassword.equals(confirmPassword)) {
                // 密码不一致，清空并提示重新输入
                passwordInput.setText("");
                firstPassword = "";
                confirmPassword="";
                hintText.setText(getString(R.string.reverse_password_content_1));
                tipText.setText(getString(R.string.reverse_password_content_4));
                tipText.setTextColor(Color.parseColor("#E66145"));
            } else {
                // 密码一致
                passwordView.setVisibility(View.GONE);
                //放下软键盘
                setEditTextFocus(passwordInput, false);
                // If encryption or encoding throws, the stack trace is printed and the record
                // keeps its previous code, but the flag below is still turned on.
                try {
                    String key = EmptyText.getKey();
                    byte[] encrypted = CryptoUtils.encrypt(confirmPassword, key);
                    String encoded = CryptoUtils.encode(encrypted);
                    deviceInfo.getPasswordInfoBeans().setPasswordNum(encoded);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Saves the record with the new encoded code and the flag on.
                setPasswordEnabled(true);
                RestDeviceDialog restDeviceDialog = new RestDeviceDialog(this, getString(R.string.tip_2));
                restDeviceDialog.show();
                // Reset so the next enabling starts from a clean first entry.
                passwordInput.setText("");
                firstPassword = "";
                confirmPassword="";
                hintText.setText(getString(R.string.reverse_password_content_1));
                tipText.setText(getString(R.string.reverse_password_content_3));
                AnalyticsEvents.reportTalkingDataEvent(this, "102019", "创建密码");
            }
        }
        // After a match isFirstInput was false, so this also leaves it true for the next time.
        isFirstInput = !isFirstInput; // 切换到另一次输入
    }

    /**
     * Set on every ACTION_DOWN and read at ACTION_UP to decide whether to hide the keyboard.
     */
    boolean touchStartedOutside=false;
    View lastFocusView;
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The touch is inspected before child views get it and is always passed on, so taps still
        // reach their targets.
        if(ev.getAction()==MotionEvent.ACTION_DOWN){
            touchStartedOutside=isTouchOutsideEditText(ev);
            if(touchStartedOutside){
                lastFocusView=getCurrentFocus();
            }
        }
        else if(ev.getAction()==MotionEvent.ACTION_UP){
            if(touchStartedOutside){
                hideKeyboard(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_password_defalut);
        passwordView = findViewById(R.id.password_view_1);
        passwordInput = findViewById(R.id.mnPasswordEditText);
        actionBar = findViewById(R.id.action_bar);

        // 初始化控件
        switchIcon = findViewById(R.id.switch_password_iv);
        tipText = findViewById(R.id.reverse_password_content3_tv);
        Intent intent = getIntent();
        deviceInfo = (DeviceinforMationBean) intent.getSerializableExtra("LOCATION_SERVICE_INFO_BEANS");
        // Without a device record there is no password to set, so the screen closes.
        if (deviceInfo == null) {
            finish();
            return;
        }
        // With the flag on, the screen shows the on icon and keeps the entry view hidden.
        // Otherwise setPasswordEnabled(false) also clears any stored code and saves.
        if (deviceInfo != null && deviceInfo.getPasswordInfoBeans().isOPenPassword()) {
            setPasswordEnabled(true);
            passwordView.setVisibility(View.GONE);
        } else {
            setPasswordEnabled(false);
        }
        // hintText is used only from the listeners, so looking it up after the state setup is
        // enough.
        hintText = findViewById(R.id.reverse_password_content_tv);
        isFirstInput = true;

        // Turning off saves at once. Turning on only opens the entry view, and the flag stays off
        // until two matching entries are saved.
        switchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deviceInfo.getPasswordInfoBeans().isOPenPassword()) {
                    setPasswordEnabled(false);
                    AnalyticsEvents.reportTalkingDataEvent(SetPasswordDefalutActivity.this, "102021", "关闭密码功能");
                } else {
                    isFirstInput = true;
                    passwordView.setVisibility(View.VISIBLE);
                    setEditTextFocus(passwordInput, true);
                    AnalyticsEvents.reportTalkingDataEvent(SetPasswordDefalutActivity.this, "102020", "开启密码功能");
                }
            }
        });

        passwordInput.setOnTextChangeListener(new MNPasswordEditText.OnTextChangeListener() {
            @Override
            public void onTextChange(String password, boolean isComplete) {
                if (isComplete) {
                    // Each complete entry is handled 200 ms later on a Handler bound to this
                    // thread's looper.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            onPasswordEntered(password);
                        }
                    }, 200); // 延迟200毫秒再处理输入的密码
                } else {
                    // 尚未输入完成
                    if(TextUtils.isEmpty(firstPassword)&&TextUtils.isEmpty(confirmPassword)){
                        tipText.setText(getString(R.string.reverse_password_content_3));
                        tipText.setTextColor(Color.parseColor("#4F4FB8"));
                    }
                }
            }
        });

        //返回
        actionBar.setOnLeftIconClickListener(new OnActionBarChildClickListener() {
            @Override
            public void onClick(View v) {
                // Asks before leaving only while the entry view is open and no matching pair has
                // been recorded; after a save both values are empty again but the view is hidden,
                // so the screen just closes.
                if (passwordView.getVisibility() == View.VISIBLE &&(TextUtils.isEmpty(firstPassword)||TextUtils.isEmpty(confirmPassword))) {
                    showExitDialog();
                    Log.e("测试", "onClick: 返回");
                } else {
                    finish();
                }
            }
        });
    }
}
