package com.tordabex.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.melnenex.vmnq.R;
import com.tordabex.home.util.VipState;

import per.goweii.actionbarex.common.ActionBarCommon;

/**
 * 设置: 版本信息与注销账号的入口 (版本信息同"我的"页, 审核模式下不可进入)
 */
public class SetMineCenterActivity extends AppCompatActivity {

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed when starting from a non-Activity context such as the
     * application.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SetMineCenterActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_mine_center);
        ((ActionBarCommon) findViewById(R.id.action_bar)).setOnLeftIconClickListener(v -> finish());
        findViewById(R.id.set_version_view).setOnClickListener(v -> {
            // In audit mode the version row ignores taps. The account deletion row always opens.
            if (!VipState.isAuditMode()) {
                VersionDetailActivity.start(this);
            }
        });
        findViewById(R.id.set_cancellation_view).setOnClickListener(v -> AccountDeleteActivity.start(this));
    }
}
