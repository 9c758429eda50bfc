package com.tordabex.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordabex.home.adapter.AddMachineAdapter;
import com.tordabex.home.bean.AddMachineBean;
import com.tordabex.home.dialog.SameDialog;
import com.tordabex.home.util.DeviceInfo;
import com.melnenex.vmnq.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加虚拟机: 选择机型, 授权读取应用列表后创建
 */
public class AddMachineActivity extends AppCompatActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, AddMachineActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_machine);
        List<AddMachineBean> models = new ArrayList<>();
        for (int id : new int[]{R.string.huawei_device, R.string.oppo_device, R.string.xiaomi_device,
                R.string.iphone_device, R.string.vivo_device}) {
            String name = getString(id);
            models.add(new AddMachineBean(name, DeviceInfo.getDeviceIcon(name)));
        }
        AddMachineAdapter adapter = new AddMachineAdapter(R.layout.add_machine_item_layout);
        adapter.setListener(bean -> {
            SameDialog dialog = new SameDialog(this, getString(R.string.get_installed_apps),
                    getString(R.string.confirm), getString(R.string.no));
            dialog.setListener(new InstalledAppsPermissionListener(this, bean));
            dialog.show();
        });
        adapter.setNewData(models);
        RecyclerView list = findViewById(R.id.add_machine_ry);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }
}
