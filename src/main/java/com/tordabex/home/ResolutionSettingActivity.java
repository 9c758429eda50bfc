package com.tordabex.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melnenex.vmnq.R;
import com.tordabex.home.adapter.ChoosePhoneSetAdapter;
import com.tordabex.home.bean.ChoosePhoneSizeSetBean;
import com.tordabex.home.bean.DeviceinforMationBean;
import com.tordabex.home.util.VirtualDeviceStore;

import java.util.ArrayList;
import java.util.List;

/**
 * 分辨率: 本机分辨率与几种常见预设, 选中即保存
 */
public class ResolutionSettingActivity extends AppCompatActivity {
    // 宽, 高, dpi
    private static final int[][] PRESETS = {{720, 1280, 320}, {1080, 1920, 480}, {1080, 2400, 440}, {1440, 3200, 560}};
    /**
     * Holds the bean read from the Intent. Each selection changes and saves this instance.
     */
    private DeviceinforMationBean deviceInfo;

    public static void start(Context context, DeviceinforMationBean bean) {
        context.startActivity(new Intent(context, ResolutionSettingActivity.class).putExtra("LOCATION_SERVICE_INFO_BEANS", bean));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_choose);
        deviceInfo = (DeviceinforMationBean) getIntent().getSerializableExtra("LOCATION_SERVICE_INFO_BEANS");
        ((TextView) findViewById(R.id.title_tv)).setText(R.string.resolution_title);
        // The first row is always this device's own screen, with its real dpi and density.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        List<ChoosePhoneSizeSetBean> list = new ArrayList<>();
        list.add(new ChoosePhoneSizeSetBean(dm.widthPixels, dm.heightPixels, dm.densityDpi, dm.density, dm.widthPixels + "x" + dm.heightPixels));
        for (int[] p : PRESETS) {
            // A preset whose "WxH" label equals the device's own is skipped, so no label appears
            // twice.
            if (!(p[0] + "x" + p[1]).equals(list.get(0).getContentValue())) {
                // Density is dpi / 160, for example 480 gives 3.0 and 440 gives 2.75.
                list.add(new ChoosePhoneSizeSetBean(p[0], p[1], p[2], p[2] / 160f, p[0] + "x" + p[1]));
            }
        }
        for (ChoosePhoneSizeSetBean bean : list) {
            // Rows are matched on the "WxH" label only, not dpi. Because labels are unique, at
            // most one row is checked.
            bean.setChoosed(bean.getContentValue().equals(deviceInfo.getChoosePhoneSizeSetBeans().getContentValue()));
        }
        ChoosePhoneSetAdapter adapter = new ChoosePhoneSetAdapter(R.layout.set_choose_item_layout);
        adapter.setListener(bean -> {
            deviceInfo.setChoosePhoneSizeSetBeans(bean);
            VirtualDeviceStore.saveDeviceDetails(deviceInfo.getUniqueName(), deviceInfo);
            finish();
        });
        RecyclerView recyclerView = findViewById(R.id.set_choose_ry);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setNewData(list);
    }
}
