package com.tordabex.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.launcher3.LauncherActivity;
import com.tordabex.home.bean.DeviceinforMationBean;
import com.tordabex.home.util.EmptyText;
import com.tordabex.util.CryptoUtils;
import com.maning.pswedittextlibrary.MNPasswordEditText;
import com.melnenex.vmnq.R;
import com.tencent.mmkv.MMKV;

/**
 * 输入开机密码, 正确后与无密码时一样进入虚拟机
 */
public class EnterPasswoedActivity extends AppCompatActivity {
    private DeviceinforMationBean deviceInfo;
    private String type;
    private MNPasswordEditText passwordInput;
    private TextView tipText;

    public static void launch(Context context, DeviceinforMationBean info, String type) {
        Intent intent = new Intent(context, EnterPasswoedActivity.class);
        intent.putExtra("LOCATION_SERVICE_INFO_BEANS", info);
        intent.putExtra("ENTRY_TYPE", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_password);
        deviceInfo = (DeviceinforMationBean) getIntent().getSerializableExtra("LOCATION_SERVICE_INFO_BEANS");
        type = getIntent().getStringExtra("ENTRY_TYPE");
        tipText = findViewById(R.id.enter_password_tip);
        passwordInput = findViewById(R.id.mnPasswordEditText);
        passwordInput.setOnTextChangeListener((password, isComplete) -> {
            if (isComplete) {
                checkPassword(password);
            }
        });
    }

    private void checkPassword(String password) {
        String encoded = null;
        try {
            // 与设置密码时同样加密后比对
            encoded = CryptoUtils.encode(CryptoUtils.encrypt(password, EmptyText.getKey()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (encoded == null || !encoded.equals(deviceInfo.getPasswordInfoBeans().getPasswordNum())) {
            passwordInput.setText("");
            tipText.setText(R.string.power_on_password_error);
            tipText.setTextColor(Color.parseColor("#E66145"));
            return;
        }
        String packageName = MMKV.mmkvWithID("mmkv_get_xuniji_sp_info", MMKV.MULTI_PROCESS_MODE).decodeString("getCurPackageName", "");
        if (type.equals("applicationFastEnter")) {
            LauncherActivity.startLauncherActivity(this, packageName);
        } else if (type.equals("fastRunDesktopEnter")) {
            LauncherActivity.startLauncherActivity(this);
        }
        finish();
    }
}
