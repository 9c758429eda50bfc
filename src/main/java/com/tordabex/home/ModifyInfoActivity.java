package com.tordabex.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melnenex.vmnq.R;
import com.tordabex.home.bean.BasicInfoRestBean;
import com.tordabex.home.bean.DeviceinforMationBean;
import com.tordabex.home.util.VirtualDeviceStore;

/**
 * 设备信息: 逐项修改或按机型重新生成, 保存后返回
 */
public class ModifyInfoActivity extends AppCompatActivity {
    // 与 device_info_labels 一一对应
    private static final String[] KEYS = {"androidId", "manufacturer", "modelNumber", "serialNumber", "gpuFacturer",
            "gpuModel", "wifiMac", "wifiBbsid", "wifiName", "imei"};
    private final EditText[] fields = new EditText[KEYS.length];
    private DeviceinforMationBean deviceInfo;

    public static void start(Context context, DeviceinforMationBean bean) {
        context.startActivity(new Intent(context, ModifyInfoActivity.class).putExtra("LOCATION_SERVICE_INFO_BEANS", bean));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_info);
        deviceInfo = (DeviceinforMationBean) getIntent().getSerializableExtra("LOCATION_SERVICE_INFO_BEANS");
        LinearLayout container = findViewById(R.id.info_container);
        String[] labels = getResources().getStringArray(R.array.device_info_labels);
        for (int i = 0; i < KEYS.length; i++) {
            TextView label = new TextView(this);
            label.setText(labels[i]);
            container.addView(label);
            fields[i] = new EditText(this);
            container.addView(fields[i]);
        }
        show(deviceInfo.getBasicInfoRestBean());
        findViewById(R.id.regenerate_tv).setOnClickListener(v ->
                show(VirtualDeviceStore.newBasicInfo(deviceInfo.getBasicInfoRestBean().getRealdeviceName())));
        findViewById(R.id.save_tv).setOnClickListener(v -> {
            JSONObject json = (JSONObject) JSON.toJSON(deviceInfo.getBasicInfoRestBean());
            for (int i = 0; i < KEYS.length; i++) {
                json.put(KEYS[i], fields[i].getText().toString().trim());
            }
            deviceInfo.setBasicInfoRestBean(json.toJavaObject(BasicInfoRestBean.class));
            VirtualDeviceStore.saveDeviceDetails(deviceInfo.getUniqueName(), deviceInfo);
            finish();
        });
    }

    private void show(BasicInfoRestBean info) {
        JSONObject json = (JSONObject) JSON.toJSON(info);
        for (int i = 0; i < KEYS.length; i++) {
            fields[i].setText(json.getString(KEYS[i]));
        }
    }
}
