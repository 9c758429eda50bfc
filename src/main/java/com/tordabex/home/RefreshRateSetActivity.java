package com.tordabex.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melnenex.vmnq.R;
import com.tordabex.home.adapter.RefreshRateSetAdapter;
import com.tordabex.home.bean.DeviceinforMationBean;
import com.tordabex.home.bean.RefreshRateBean;
import com.tordabex.home.util.VirtualDeviceStore;

import java.util.ArrayList;
import java.util.List;

/**
 * 刷新率: 选中即保存
 */
public class RefreshRateSetActivity extends AppCompatActivity {
    /**
     * Values are compared as exact strings with the stored refresh rate. A stored value outside
     * this list leaves no row checked.
     */
    private static final String[] RATES = {"60Hz", "90Hz", "120Hz"};
    private DeviceinforMationBean deviceInfo;

    /**
     * The extra key is shared with ResolutionSettingActivity. The bean must be Serializable to
     * travel in the Intent.
     */
    public static void start(Context context, DeviceinforMationBean bean) {
        context.startActivity(new Intent(context, RefreshRateSetActivity.class).putExtra("LOCATION_SERVICE_INFO_BEANS", bean));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_choose);
        deviceInfo = (DeviceinforMationBean) getIntent().getSerializableExtra("LOCATION_SERVICE_INFO_BEANS");
        ((TextView) findViewById(R.id.title_tv)).setText(R.string.refresh_rate_title);
        List<RefreshRateBean> list = new ArrayList<>();
        for (String rate : RATES) {
            list.add(new RefreshRateBean(rate.equals(deviceInfo.getRefreshRateSettings()), rate));
        }
        RefreshRateSetAdapter adapter = new RefreshRateSetAdapter(R.layout.set_choose_item_layout);
        // The new rate is set on the bean before saving, so the stored copy holds it. The screen
        // then closes after a single tap.
        adapter.setOnRateSelectListener(bean -> {
            deviceInfo.setRefreshRateSettings(bean.getRsName());
            VirtualDeviceStore.saveDeviceDetails(deviceInfo.getUniqueName(), deviceInfo);
            finish();
        });
        RecyclerView recyclerView = findViewById(R.id.set_choose_ry);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setNewData(list);
    }
}
