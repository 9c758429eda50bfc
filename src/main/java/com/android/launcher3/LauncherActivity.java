package com.android.launcher3;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.event.ItemOpenEvent;
import com.android.launcher3.tool.filemanager.ui.activities.FileMainActivity;
import com.app.lib.client.core.PackageResolver;
import com.app.remote.RemoteAppInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenex.vmnq.R;
import com.tencent.mmkv.MMKV;
import com.tordabex.home.TakePictureActivity;
import com.tordabex.home.XunijiSettingsActivity;
import com.tordabex.home.util.AppIconLoader;
import com.tordabex.home.util.CommonUtils;
import com.tordabex.home.util.DateUtils;
import com.tordabex.home.util.VirtualDeviceStore;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 虚拟机桌面: 当前设备, 引擎中已安装的应用, 底栏的相机/设置/文件管理/退出
 */
public class LauncherActivity extends AppCompatActivity {
    private long startTime;
    private BaseQuickAdapter<RemoteAppInfo, BaseViewHolder> adapter;

    /**
     * Opens the desktop without launching anything, since a null extra is skipped in onCreate.
     */
    public static void startLauncherActivity(Context context) {
        startLauncherActivity(context, null);
    }

    /**
     * 打开桌面并立即启动该应用
     */
    public static void startLauncherActivity(Context context, String packageName) {
        // No new-task flag is added, so context should be an Activity.
        Intent intent = new Intent(context, LauncherActivity.class);
        intent.putExtra("LAUNCH_PACKAGE", packageName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);
        // Registered here and unregistered in onDestroy, so hotseat events are still handled while
        // this screen is paused or stopped.
        EventBus.getDefault().register(this);
        // 有设备被删除过: 开机时清理它留下的数据
        if (VirtualDeviceStore.getDeleteAllFileFlag()) {
            VirtualDeviceStore.clearDeletedDevices();
        }
        // Kept for onDestroy, which reports the run time since this point.
        startTime = System.currentTimeMillis();
        // formatTimestamp is given whole seconds as a string, e.g. 1700000000123 ms becomes
        // "1700000000".
        VirtualDeviceStore.setRunTimeText(getString(R.string.last_run_time,
                DateUtils.formatTimestamp(startTime / 1000 + "", "yyyy-MM-dd HH:mm")));
        TextView deviceName = findViewById(R.id.launcher_device_name);
        deviceName.setText(MMKV.mmkvWithID("mmkv_get_xuniji_sp_info", 2).decodeString("getCurUniqueName", ""));

        adapter = new BaseQuickAdapter<RemoteAppInfo, BaseViewHolder>(R.layout.launcher_app_item) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, RemoteAppInfo info) {
                AppIconLoader.loadAppIcon(LauncherActivity.this, info.packageName, holder.getView(R.id.item_app_iv),
                        android.R.drawable.sym_def_app_icon);
                TextView name = holder.getView(R.id.item_app_name);
                name.setText(AppIconLoader.getAppName(LauncherActivity.this, info.packageName));
                holder.itemView.setOnClickListener(v -> launchApp(info.packageName));
            }
        };
        RecyclerView appList = findViewById(R.id.launcher_app_ry);
        appList.setLayoutManager(new GridLayoutManager(this, 4));
        appList.setAdapter(adapter);

        // 虚拟手机自带的相机
        findViewById(R.id.hotseat_camera).setOnClickListener(v ->
                startActivity(new Intent(this, TakePictureActivity.class)));
        // The hotseat buttons post events rather than acting directly, so every path that opens
        // settings, the file manager or exit goes through onItemClick.
        findViewById(R.id.hotseat_setting).setOnClickListener(v ->
                EventBus.getDefault().post(new ItemOpenEvent(ItemOpenEvent.ITEM_OPEN_SETTING)));
        findViewById(R.id.hotseat_file_manager).setOnClickListener(v ->
                EventBus.getDefault().post(new ItemOpenEvent(ItemOpenEvent.ITEM_OPEN_FILE_MANAGER)));
        findViewById(R.id.hotseat_exit).setOnClickListener(v ->
                EventBus.getDefault().post(new ItemOpenEvent(ItemOpenEvent.ITEM_OPEN_EXIT)));

        // Launching from onCreate means this runs once per activity instance, not again on resume.
        String packageName = getIntent().getStringExtra("LAUNCH_PACKAGE");
        if (!TextUtils.isEmpty(packageName)) {
            launchApp(packageName);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume so apps installed or removed on other screens show up; only
        // user 0 is listed.
        adapter.setNewData(PackageResolver.get().getInstalledApps(0));
        // 图片查看中"设为壁纸"保存的图片作桌面背景
        Drawable wallpaper = Drawable.createFromPath(getFileStreamPath("wallpaper.png").getPath());
        // Without the saved file the layout's own background is kept.
        if (wallpaper != null) {
            findViewById(R.id.launcher_root).setBackground(wallpaper);
        }
    }

    // 在应用安装的第一个虚拟用户中启动
    private void launchApp(String packageName) {
        // Returns null when the package isn't installed for user 0, in which case the tap does
        // nothing.
        RemoteAppInfo info = PackageResolver.get().getInstalledAppInfo(packageName, 0);
        if (info != null) {
            PackageResolver.get().launchApp(packageName, info.getInstalledUsers()[0]);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onItemOpen(ItemOpenEvent event) {
        switch (event.openType) {
            case ItemOpenEvent.ITEM_OPEN_SETTING:
                startActivity(new Intent(this, XunijiSettingsActivity.class));
                break;
            case ItemOpenEvent.ITEM_OPEN_FILE_MANAGER:
                FileMainActivity.startFileMainActivity(this);
                break;
            case ItemOpenEvent.ITEM_OPEN_EXIT:
                // 退出, 或当前设备已被删除
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Measured from onCreate, so it covers the whole life of this activity, paused time
        // included.
        VirtualDeviceStore.setOperatingPowerText(getString(R.string.operating_power,
                CommonUtils.formatDuration(System.currentTimeMillis() - startTime)));
    }
}
