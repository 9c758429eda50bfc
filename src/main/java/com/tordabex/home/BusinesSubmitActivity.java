package com.tordabex.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.melnenex.vmnq.R;
import com.tordabex.home.util.AnalyticsEvents;
import com.tordabex.util.ToastUtils;

import per.goweii.actionbarex.common.ActionBarCommon;

/**
 * 商务合作: 填写联系方式和合作内容后提交
 */
public class BusinesSubmitActivity extends AppCompatActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, BusinesSubmitActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_busines_submit);
        ((ActionBarCommon) findViewById(R.id.action_bar)).setOnLeftIconClickListener(v -> finish());
        EditText contact = findViewById(R.id.busines_contact);
        EditText content = findViewById(R.id.busines_content);
        findViewById(R.id.busines_submit).setOnClickListener(v -> {
            if (TextUtils.isEmpty(contact.getText().toString().trim()) || TextUtils.isEmpty(content.getText().toString().trim())) {
                ToastUtils.show(getString(R.string.busines_empty));
                return;
            }
            // 联系方式和合作内容随事件日志报给后台
            AnalyticsEvents.sendEventLog("102068", "", "", "1020",
                    contact.getText().toString().trim() + "\n" + content.getText().toString().trim());
            ToastUtils.show(getString(R.string.busines_done));
            finish();
        });
    }
}
