package com.tordabex.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lib.client.core.PackageResolver;
import com.app.remote.RemoteAppInfo;
import com.melnenex.vmnq.R;
import com.tencent.mmkv.MMKV;
import com.tordabex.home.adapter.HasBeenAddedAdapter;
import com.tordabex.home.adapter.NeedAddAppAdapter;
import com.tordabex.home.bean.ImportApplicationBean;
import com.tordabex.home.util.VirtualDeviceStore;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 当前设备的快捷启动应用: 已添加的点按即移除; 引擎中已安装、尚未添加的勾选后添加
 */
public class AddFastApplicationActivity extends AppCompatActivity {
    private String uniqueName;
    private HasBeenAddedAdapter addedAdapter;
    private NeedAddAppAdapter needAddAdapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AddFastApplicationActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_fast_app);
        uniqueName = MMKV.mmkvWithID("mmkv_get_xuniji_sp_info", MMKV.MULTI_PROCESS_MODE).decodeString("getCurUniqueName", "");
        List<ImportApplicationBean> added = VirtualDeviceStore.getFastStartApps(uniqueName);
        Set<String> addedPackages = new HashSet<>();
        for (ImportApplicationBean bean : added) {
            addedPackages.add(bean.getPackageName());
        }
        List<ImportApplicationBean> candidates = new ArrayList<>();
        for (RemoteAppInfo info : PackageResolver.get().getInstalledApps(0)) {
            if (!addedPackages.contains(info.packageName)) {
                candidates.add(new ImportApplicationBean(info.packageName));
            }
        }
        addedAdapter = new HasBeenAddedAdapter(R.layout.import_app_item_layout, this);
        addedAdapter.setListener((bean, position) -> {
            addedAdapter.getData().remove(bean);
            needAddAdapter.getData().add(bean);
            save();
        });
        needAddAdapter = new NeedAddAppAdapter(R.layout.import_app_item_layout, this);
        needAddAdapter.setOnAppSelectListener((bean, position) -> {
            bean.setSelect(!bean.isSelect());
            needAddAdapter.notifyItemChanged(position);
        });
        grid(R.id.has_been_added_ry, addedAdapter).setNewData(added);
        grid(R.id.need_add_ry, needAddAdapter).setNewData(candidates);
        findViewById(R.id.add_tv).setOnClickListener(v -> {
            Iterator<ImportApplicationBean> it = needAddAdapter.getData().iterator();
            while (it.hasNext()) {
                ImportApplicationBean bean = it.next();
                if (bean.isSelect()) {
                    it.remove();
                    bean.setSelect(false);
                    addedAdapter.getData().add(bean);
                }
            }
            save();
        });
    }

    private <A extends RecyclerView.Adapter<?>> A grid(int id, A adapter) {
        RecyclerView recyclerView = findViewById(id);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    private void save() {
        VirtualDeviceStore.saveFastStartApps(uniqueName, addedAdapter.getData());
        addedAdapter.notifyDataSetChanged();
        needAddAdapter.notifyDataSetChanged();
    }
}
