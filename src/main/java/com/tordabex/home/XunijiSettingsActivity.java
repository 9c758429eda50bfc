/*
 * Settings screen for the currently selected virtual device. On every resume it reads the device's
 * unique name from a multi-process MMKV store, loads that device's JSON record through
 * VirtualDeviceStore into deviceInfo, and fills the resolution and refresh-rate labels. All row
 * clicks go through one onClick switch, and several entries are gated on VipState status 1,
 * sending other users to RechargeActivity. Boolean options are edited in SwitchDialog, which
 * changes the shared deviceInfo and writes it back with VirtualDeviceStore.saveDeviceInfo.
 * Background anti-cleaning depends on the app being exempt from battery optimization, which is
 * requested through a system prompt and checked again in onActivityResult.
 */
package com.tordabex.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.android.launcher3.event.ItemOpenEvent;
import com.app.lib.client.location.LocationStore;
import com.app.lib.sandxposed.hook.model.LocationModel;
import com.tordabex.AssistantApp;
import com.tordabex.home.account.AccountSync;
import com.tordabex.home.bean.DeviceNameBean;
import com.tordabex.home.bean.DeviceinforMationBean;
import com.tordabex.home.dialog.SameDialog;
import com.tordabex.home.util.VipState;
import com.tordabex.home.util.VirtualDeviceStore;
import com.tordabex.util.ToastUtils;
import com.melnenex.vmnq.R;
import com.tencent.mmkv.MMKV;

import com.alibaba.fastjson.JSON;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class XunijiSettingsActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Record of the device being edited; it stays null until loadDeviceInfo finds a stored unique
     * name, and is replaced by a fresh parse on each resume, so edits saved by the sub-screens are
     * picked up.
     */
    private DeviceinforMationBean deviceInfo;
    private View refreshRateView, resolutionView, passwordView;
    private View locationServiceView, backgroundAntiCleaningView, vmInfoView;
    private TextView refreshRateText, resolutionTipText, locationServiceText;
    private ImageView backgroundCleaningIcon;

    /**
     * The MMKV value is only a key: VirtualDeviceStore maps it to the device's JSON, which
     * fastjson parses into the bean. When the key is empty, deviceInfo keeps its previous value
     * and the labels are left unchanged.
     */
    private void loadDeviceInfo() {
        MMKV mmkv = MMKV.mmkvWithID("mmkv_get_xuniji_sp_info", MMKV.MULTI_PROCESS_MODE);
        String itemString = mmkv.decodeString("getCurUniqueName", "");
        if (!TextUtils.isEmpty(itemString)) {
            itemString = VirtualDeviceStore.getDeviceInfoJson(itemString);
            deviceInfo = JSON.parseObject(itemString, DeviceinforMationBean.class);
            resolutionTipText.setText(deviceInfo.getChoosePhoneSizeSetBeans().getContentValue());
            refreshRateText.setText(deviceInfo.getRefreshRateSettings());

        }
    }

    /**
     * Keeps the anti-cleaning flag in line with the system: on API 23 and above, a flag that is on
     * while the app is not exempt from battery optimization is cleared. Only the in-memory bean
     * changes here; callers that need it stored save it afterwards.
     */
    private void refreshBackgroundAntiCleaning() {
        if (deviceInfo != null && deviceInfo.isBackgroundAntiCleaning()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !isBatteryOptimizationIgnored()) {
                deviceInfo.setBackgroundAntiCleaning(false);
            }
        }
    }

    /**
     * Below API 23 there is no battery-optimization exemption, so the click is ignored. When the
     * exemption is already granted, switch dialog 10505 edits the flag directly; otherwise the
     * user is first offered the system exemption prompt.
     */
    private void onBackgroundAntiCleaningClick() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        if (isBatteryOptimizationIgnored()) {
            new SwitchDialog(this, 10505, deviceInfo.isBackgroundAntiCleaning(), getString(R.string.bacp)).show();
        } else {
            SameDialog sameDialog = new SameDialog(this, getString(R.string.you_need_to_enable_background),
                    getString(R.string.Go_to_Settings), getString(R.string.no)
            );
            sameDialog.setListener(new SameDialog.SameDialogListener() {
                @Override
                public void onClickYes() {
                    requestIgnoreBatteryOptimization();
                }

                @Override
                public void onClickNo() {

                }
            });
            sameDialog.show();
        }
    }

    /**
     * Without the CAMERA permission no switch dialog appears: the user is asked to grant it, and a
     * grant turns the camera feature on and saves the record at once. With the permission, switch
     * dialog 10404 lets the user toggle it.
     */
    private void onCameraClick() {
        boolean hasPermission = XXPermissions.isGranted(this, Manifest.permission.CAMERA);
        if (!hasPermission) {
            SameDialog sameDialog = new SameDialog(XunijiSettingsActivity.this, getString(R.string.camera_permission_1),
                    getString(R.string.Apply), getString(R.string.no));
            sameDialog.setListener(new SameDialog.SameDialogListener() {
                @Override
                public void onClickYes() {
                    XXPermissions request = XXPermissions.with(XunijiSettingsActivity.this);
                    request.permission(Manifest.permission.CAMERA);

                    request.request(new OnPermissionCallback() {
                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            ToastUtils.show(getString(R.string.Please_enable_camera));
                        }

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            deviceInfo.setCameraFunction(true);
                            VirtualDeviceStore.saveDeviceInfo(deviceInfo.getUniqueName(), deviceInfo);
                        }
                    });
                }

                @Override
                public void onClickNo() {
                }
            });
            sameDialog.show();
            // Returning here keeps the switch dialog from opening while the permission flow is
            // still in progress.
            return;
        }
        new SwitchDialog(XunijiSettingsActivity.this, 10404, deviceInfo.isCameraFunction(), getString(R.string.cp)).show();
    }

    /**
     * Queries the exemption for the application's own package; if the PowerManager service is
     * unavailable, it returns false, which callers treat as not exempt.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private boolean isBatteryOptimizationIgnored() {
        PowerManager pm = (PowerManager) AssistantApp.getApp().getSystemService(Context.POWER_SERVICE);
        if (pm != null) {
            return pm.isIgnoringBatteryOptimizations(AssistantApp.getApp().getPackageName());
        }
        return false;
    }

    /**
     * Opens the system prompt asking to exempt this app, using request code 1001001001, which
     * onActivityResult matches. The resolveActivity check skips the launch when no activity
     * handles the intent, and an exception is only printed, leaving the flag as it was.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void requestIgnoreBatteryOptimization() {
        try {
            final Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(intent, 1001001001, new Bundle());
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not read; the exemption state is queried again instead, because it
        // reflects what the user actually chose. Once exempt, anti-cleaning is switched on and
        // saved.
        if (requestCode == 1001001001) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return;
            }
            if (isBatteryOptimizationIgnored() && deviceInfo != null) {
                deviceInfo.setBackgroundAntiCleaning(true);
                VirtualDeviceStore.saveDeviceInfo(deviceInfo.getUniqueName(), deviceInfo);
                // The exemption was just confirmed, so this refresh leaves the flag on.
                refreshBackgroundAntiCleaning();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v) {
        // Single listener for every row registered in onCreate; any other id falls through to
        // default and does nothing.
        switch (v.getId()) {
            case R.id.background_anti_cleaning_view:
                onBackgroundAntiCleaningClick();
                break;
            case R.id.location_service_view:
                // Unlike the resolution and refresh-rate entries, this entry does nothing until
                // deviceInfo has been loaded.
                if (null != deviceInfo) {
                    // Only VIP status 1 unlocks the entry; any other value opens RechargeActivity
                    // and returns without opening the location screen.
                    if (VipState.getVipStatus() != 1) {
                        RechargeActivity.start2(this);
                        return;
                    }
                    LocationServiceActivity.start(this, deviceInfo);
                }
                break;
            case R.id.resolution_view:
                ResolutionSettingActivity.start(this, deviceInfo);
                break;
            case R.id.refresh_rate_view:
                RefreshRateSetActivity.start(this, deviceInfo);
                break;
            case R.id.virtual_machine_information_view:
                if (VipState.getVipStatus() != 1) {
                    RechargeActivity.start2(this);
                    return;
                }
                ModifyInfoActivity.start(this, deviceInfo);
                break;

            case R.id.delete_emulator_view:
                SameDialog sameDialog = new SameDialog(this, getString(R.string.current_emulator_delete),
                        getString(R.string.yes), getString(R.string.no));
                sameDialog.setListener(new SameDialog.SameDialogListener() {
                    @Override
                    public void onClickYes() {
                        // Removes every entry in the saved name list whose deviceName equals this
                        // device's unique name. The i-- after remove re-checks the element that
                        // shifted into the freed slot: with [A, B, B, C] and B deleted, i=1
                        // removes B, i goes to 0 then 1, the second B is removed, leaving [A, C].
                        // For each match, the list is re-saved as JSON, an ITEM_OPEN_EXIT event is
                        // posted, the list is marked changed, and a closed location record
                        // replaces the device's stored location.
                        List<DeviceNameBean> list = VirtualDeviceStore.getDeviceNameList();
                        for (int i = 0; i < list.size(); i++) {
                            if (deviceInfo.getUniqueName().equals(list.get(i).getDeviceName())) {
                                list.remove(i--);
                                VirtualDeviceStore.saveDeviceNameList(JSON.toJSONString(list));
                                EventBus.getDefault().post(new ItemOpenEvent(ItemOpenEvent.ITEM_OPEN_EXIT));
                                VirtualDeviceStore.setDeviceListChanged(true);
                                LocationModel locationModel = new LocationModel();
                                locationModel.isOpen = false;

                                LocationStore.saveLocation(deviceInfo.getUniqueName(), locationModel);
                            }
                        }
                        // The analytics event and finish run even when no entry matched, so
                        // confirming always closes the screen.
                        com.tordabex.home.util.AnalyticsEvents.reportTalkingDataEvent(XunijiSettingsActivity.this, "102028", "删除模拟器");
                        finish();
                    }

                    @Override
                    public void onClickNo() {

                    }
                });
                sameDialog.show();
                break;

            case R.id.set_the_vm_startup_password_view:
                if (VipState.getVipStatus() != 1) {
                    RechargeActivity.start2(this);
                    return;
                }
                SetPasswordDefalutActivity.start(XunijiSettingsActivity.this, deviceInfo);
                break;
            case R.id.superuser_view:
                if (VipState.getVipStatus() != 1) {
                    RechargeActivity.start2(this);
                    return;
                }
                new SwitchDialog(this, 10101, deviceInfo.isSuperuser(), getString(R.string.sp)).show();
                break;
            case R.id.xposed_view:
                if (VipState.getVipStatus() != 1) {
                    RechargeActivity.start2(this);
                    return;
                }
                new SwitchDialog(this, 10202, deviceInfo.isXposed(), getString(R.string.xposed)).show();
                break;
            case R.id.google_services_view:
                if (VipState.getVipStatus() != 1) {
                    RechargeActivity.start2(this);
                    return;
                }
                new SwitchDialog(this, 10303, deviceInfo.isGoogleServices(), getString(R.string.google)).show();
                break;
            case R.id.camera_view:
                onCameraClick();
                break;
            default:
                break;
        }
    }


    /**
     * Only binds views and listeners; data loading is left to onResume, which runs after this and
     * again on every return from a sub-screen, so the labels show that sub-screen's saved edits.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_desktops_set);
        locationServiceView = findViewById(R.id.location_service_view);
        resolutionView = findViewById(R.id.resolution_view);
        refreshRateView = findViewById(R.id.refresh_rate_view);
        passwordView = findViewById(R.id.set_the_vm_startup_password_view);
        refreshRateText = findViewById(R.id.refresh_rate_context);
        resolutionTipText = findViewById(R.id.resolution_tip_conntext);
        backgroundAntiCleaningView = findViewById(R.id.background_anti_cleaning_view);
        backgroundCleaningIcon = findViewById(R.id.background_cleaning_iv);
        vmInfoView = findViewById(R.id.virtual_machine_information_view);
        locationServiceText = findViewById(R.id.location_service_tv);
        locationServiceText.setText(getString(R.string.location_service_title_marke));
        locationServiceView.setOnClickListener(this);
        resolutionView.setOnClickListener(this);
        refreshRateView.setOnClickListener(this);
        passwordView.setOnClickListener(this);
        backgroundAntiCleaningView.setOnClickListener(this);
        vmInfoView.setOnClickListener(this);
        findViewById(R.id.delete_emulator_view).setOnClickListener(this);
        findViewById(R.id.superuser_view).setOnClickListener(this);
        findViewById(R.id.xposed_view).setOnClickListener(this);
        findViewById(R.id.google_services_view).setOnClickListener(this);
        findViewById(R.id.camera_view).setOnClickListener(this);
        com.tordabex.home.util.AnalyticsEvents.reportTalkingDataEvent(this, "102053", "用户进入虚拟机桌面的设置页面");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // loadDeviceInfo must come before refreshBackgroundAntiCleaning, which reads the
        // deviceInfo it sets; after that the account user info and list are requested again on
        // each resume.
        super.onResume();
        loadDeviceInfo();
        refreshBackgroundAntiCleaning();
        AccountSync.requestUserInfo();
        AccountSync.requestList();
        onResumeRefresh();
    }

    private void onResumeRefresh() {
    }

    /**
     * On/off dialog built on AnyLayer's DialogLayer. The open and close rows only change the local
     * enabled value and icons; nothing is stored until the yes button calls commitChoice, and the
     * no button discards the choice by dismissing.
     */
    public class SwitchDialog extends per.goweii.anylayer.DialogLayer {
        private ImageView openIcon, closeIcon;
        private TextView titleText;
        private String title;
        /**
         * Selects the bean field to change: 10101 superuser, 10202 Xposed, 10303 Google services,
         * 10404 camera, 10505 background anti-cleaning; the callers and commitChoice use these
         * same values.
         */
        private int settingId;
        private boolean enabled;

        public SwitchDialog(Context context, int settingId, boolean enabled, String title) {
            super(context);
            this.settingId = settingId;
            this.enabled = enabled;
            this.title = title;
            contentView(R.layout.background_clean_dialog);
        }


        /**
         * The two states use the same pair of drawables swapped, so the yes icon always marks the
         * selected side.
         */
        private void showOffState() {
            openIcon.setImageResource(R.drawable.location_no_icon);
            closeIcon.setImageResource(R.drawable.location_yes_icon);
        }

        private void showOnState() {
            openIcon.setImageResource(R.drawable.location_yes_icon);
            closeIcon.setImageResource(R.drawable.location_no_icon);
        }

        /**
         * Copies enabled into the bean field chosen by settingId, then saves the whole bean under
         * its unique name and dismisses; an unknown id still saves the bean without changing it.
         * Only camera and anti-cleaning report analytics, with one event id for on and one for
         * off.
         */
        private void commitChoice() {
            switch (settingId) {
                case 10404:
                    deviceInfo.setCameraFunction(enabled);
                    if (enabled){
                        com.tordabex.home.util.AnalyticsEvents.reportTalkingDataEvent(XunijiSettingsActivity.this,"102024","开启照相机功能");
                    }else{
                        com.tordabex.home.util.AnalyticsEvents.reportTalkingDataEvent(XunijiSettingsActivity.this,"102025","关闭照相机功能");
                    }
                    break;
                case 10505:
                    deviceInfo.setBackgroundAntiCleaning(enabled);
                    // If the battery-optimization exemption was lost in the meantime, turning
                    // anti-cleaning on is undone here in memory, and the save below then stores
                    // false.
                    refreshBackgroundAntiCleaning();
                    if (enabled){
                        com.tordabex.home.util.AnalyticsEvents.reportTalkingDataEvent(XunijiSettingsActivity.this,"102026","开启后台防清理功能");
                    }else{
                        com.tordabex.home.util.AnalyticsEvents.reportTalkingDataEvent(XunijiSettingsActivity.this,"102027","关闭后台防清理功能");
                    }
                    break;
                case 10303:
                    deviceInfo.setGoogleServices(enabled);
                    break;
                case 10202:
                    deviceInfo.setXposed(enabled);
                    break;
                case 10101:
                    deviceInfo.setSuperuser(enabled);
                    break;
                default:
                    break;
            }
            VirtualDeviceStore.saveDeviceInfo(deviceInfo.getUniqueName(), deviceInfo);
            dismiss();
        }

        @Override
        public void onShow() {
            super.onShow();
            TextView yesView = (TextView) getView(R.id.yes);
            TextView noView = (TextView) getView(R.id.no);
            openIcon = (ImageView) getView(R.id.open_icon);
            closeIcon = (ImageView) getView(R.id.close_icon);
            titleText = (TextView) getView(R.id.title_text);
            titleText.setText(title);
            if (enabled) {
                showOnState();
            } else {
                showOffState();
            }
            getView(R.id.open_view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    enabled = true;
                    showOnState();
                }
            });
            getView(R.id.close_view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    enabled = false;
                    showOffState();
                }
            });
            yesView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    commitChoice();
                }
            });
            noView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }
    }
}
