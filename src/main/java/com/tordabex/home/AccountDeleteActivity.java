package com.tordabex.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.SPUtils;
import com.melnenex.vmnq.R;
import com.tordabex.home.dialog.LogoutDialog;
import com.tordabex.home.util.Constants;
import com.tordabex.util.ToastUtils;

import per.goweii.actionbarex.common.ActionBarCommon;

/**
 * 注销账号: 说明注销的后果, 确认后清除本机保存的登录信息 (微信/短信登录、头像、手机号)
 */
public class AccountDeleteActivity extends AppCompatActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, AccountDeleteActivity.class);
        // Android requires a new task when starting an activity from a non-Activity context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_delete);
        ((ActionBarCommon) findViewById(R.id.action_bar)).setOnLeftIconClickListener(v -> finish());
        findViewById(R.id.account_delete_btn).setOnClickListener(v -> {
            LogoutDialog dialog = new LogoutDialog(this, getString(R.string.account_delete_confirm));
            // Runs only after the user confirms. The values are overwritten with empty or false
            // rather than removed, and only this device's stored data changes.
            dialog.setListener(() -> {
                SPUtils.getInstance().put(Constants.weixinHeadImgUrl, "");
                SPUtils.getInstance().put("sms_login", false);
                SPUtils.getInstance().put("weixin_login_state", false);
                SPUtils.getInstance().put("", "");
                ToastUtils.show(getString(R.string.account_delete_done));
                finish();
            });
            dialog.show();
        });
    }
}
