package com.tordabex.home;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.melnenex.vmnq.R;
import com.tordabex.home.models.AppInfoLite;
import com.tordabex.home.models.LoadableItem;
import com.tordabex.install.InstallHelper;
import com.tordabex.util.ToastUtils;

/**
 * 虚拟手机里的应用请求安装 apk 时打开: 确认后装进虚拟引擎
 */
public class InstallerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_installer);
        String path = getIntent().getData() == null ? null : getIntent().getData().getPath();
        PackageInfo info = path == null ? null : getPackageManager().getPackageArchiveInfo(path, 0);
        if (info == null) {
            ToastUtils.showShort(R.string.install_failed);
            finish();
            return;
        }
        info.applicationInfo.sourceDir = path;
        info.applicationInfo.publicSourceDir = path;
        CharSequence label = info.applicationInfo.loadLabel(getPackageManager());
        ((TextView) findViewById(R.id.installer_title)).setText(getString(R.string.install_confirm, label));
        findViewById(R.id.installer_cancel).setOnClickListener(v -> finish());
        findViewById(R.id.installer_install).setOnClickListener(v -> {
            v.setEnabled(false);
            InstallHelper.startInstall(new AppInfoLite(info.packageName, path), new InstallHelper.Listener() {
                @Override
                public void onFailed(String message) {
                    ToastUtils.showShort(getString(R.string.install_failed));
                    finish();
                }

                @Override
                public void onUpdate(LoadableItem item) {
                    if (!item.isLoading() && !item.isSelected()) {
                        ToastUtils.showShort(getString(R.string.install_success, label));
                        finish();
                    }
                }
            });
        });
    }
}
