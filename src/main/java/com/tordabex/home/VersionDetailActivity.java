package com.tordabex.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.melnenex.vmnq.R;
import com.tordabex.util.AppChannel;

import per.goweii.actionbarex.common.ActionBarCommon;

/**
 * 版本信息: 应用名与当前版本号
 */
public class VersionDetailActivity extends AppCompatActivity {

    /**
     * FLAG_ACTIVITY_NEW_TASK is added when the context is not an Activity, which starting outside
     * an Activity requires.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, VersionDetailActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The version name is formatted into the version_current string.
        setContentView(R.layout.activity_version_detail);
        ((ActionBarCommon) findViewById(R.id.action_bar)).setOnLeftIconClickListener(v -> finish());
        ((TextView) findViewById(R.id.version_name)).setText(getString(R.string.version_current, AppChannel.getVersionName()));
    }
}
