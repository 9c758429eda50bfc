package com.tordabex.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tordabex.home.util.VirtualDeviceStore;

/**
 * 安装设备: 按所选机型创建虚拟机, 再经开机画面去导入应用
 */
public class InstallEquipmentActivity extends Activity {

    public static void start(Context context, String modelName) {
        Intent intent = new Intent(context, InstallEquipmentActivity.class);
        intent.putExtra("MODEL_NAME", modelName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VirtualDeviceStore.createNewDevice(this, getIntent().getStringExtra("MODEL_NAME"));
        StartingUpActivity.start(this);
        finish();
    }
}
