package com.tordabex.home;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melnenex.vmnq.R;
import com.tordabex.home.adapter.ImportAppLicationAdapter;
import com.tordabex.home.bean.ImportApplicationBean;
import com.tordabex.home.models.AppInfoLite;
import com.tordabex.home.models.LoadableItem;
import com.tordabex.install.InstallHelper;
import com.tordabex.util.ToastUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 导入应用: 列出本机可启动的应用, 把选中的安装进虚拟引擎, 全部完成后返回
 */
public class ImportAppLicationActivity extends AppCompatActivity implements InstallHelper.Listener {
    private ImportAppLicationAdapter adapter;
    private int pending;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ImportAppLicationActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_import_app);
        Set<String> packages = new LinkedHashSet<>();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        for (ResolveInfo info : getPackageManager().queryIntentActivities(launcher, 0)) {
            packages.add(info.activityInfo.packageName);
        }
        packages.remove(getPackageName());
        List<ImportApplicationBean> apps = new ArrayList<>();
        for (String pkg : packages) {
            apps.add(new ImportApplicationBean(pkg));
        }
        adapter = new ImportAppLicationAdapter(R.layout.import_app_item_layout, this);
        adapter.setListener((bean, position) -> {
            bean.setSelect(!bean.isSelect());
            adapter.notifyItemChanged(position);
        });
        RecyclerView recyclerView = findViewById(R.id.import_ry);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(adapter);
        adapter.setNewData(apps);
        findViewById(R.id.import_tv).setOnClickListener(v -> importSelected());
    }

    private void importSelected() {
        for (ImportApplicationBean bean : adapter.getData()) {
            if (bean.isSelect()) {
                try {
                    String apkPath = getPackageManager().getApplicationInfo(bean.getPackageName(), 0).sourceDir;
                    pending++;
                    InstallHelper.startInstall(new AppInfoLite(bean.getPackageName(), apkPath), this);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        if (pending == 0) {
            ToastUtils.showShort(R.string.import_choose);
        }
    }

    @Override
    public void onFailed(String message) {
        ToastUtils.showShort(R.string.install_failed);
        onInstallEnd();
    }

    // 安装结束时既不在加载也不再是选中状态
    @Override
    public void onUpdate(LoadableItem result) {
        if (!result.isLoading() && !result.isSelected()) {
            onInstallEnd();
        }
    }

    private void onInstallEnd() {
        if (--pending == 0) {
            ToastUtils.showShort(R.string.import_done);
            finish();
        }
    }
}
