/*
 * Settings screen for the currently selected virtual device, holding toggles and links to
 * sub-screens. Each onResume reloads the device's stored details into deviceInfoBean, and
 * refreshSwitchIcons draws every switch from it. It also clears the background and camera flags in
 * memory when the battery exemption or camera permission is missing. Taps go to onClick. Toggles
 * go through showConfirmDialog, whose request code picks the field to flip before the bean is
 * saved back. Several features first require VipState to equal 1, or they open the recharge
 * screen. The battery-exemption request returns through onActivityResult, which matches the same
 * request code.
 */
package com.tordabex.home;

import android.Manifest;
import android.app.Dialog;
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
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.launcher3.event.ItemOpenEvent;
import com.app.lib.GmsHelper;
import com.app.lib.client.location.LocationStore;
import com.app.lib.sandxposed.hook.model.LocationModel;
import com.tordabex.AssistantApp;
import com.tordabex.util.ToastUtils;
import com.tordabex.home.bean.DeviceNameBean;
import com.tordabex.home.bean.DeviceinforMationBean;
import com.tordabex.home.util.AnalyticsEvents;
import com.tordabex.home.util.VipState;
import com.tordabex.home.util.VirtualDeviceStore;
import com.tordabex.home.dialog.SameDialog;
import com.tordabex.home.mine.VirtualMachineFragment;
import com.melnenex.vmnq.R;
import com.tencent.mmkv.MMKV;

import com.alibaba.fastjson.JSON;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MachineSettingsActivity extends AppCompatActivity implements View.OnClickListener {

    private View resolutionView;
    private View refreshRateView;
    private View startupPasswordView;
    private View backgroundCleaningView;
    private View virtualMachineInfoView;
    private View locationServiceView;
    private TextView refreshRateText;
    private TextView resolutionTipText;
    private ImageView backgroundCleaningIcon;
    private ImageView superuserIcon;
    private ImageView xposedIcon;
    private ImageView googleServicesIcon;
    private ImageView cameraIcon;
    private TextView locationServiceText;
    /**
     * The device shared by every handler. It stays null until loadDeviceInfo finds a selected
     * device, and several handlers check for that.
     */
    private DeviceinforMationBean deviceInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_machine_settings);
        locationServiceView = findViewById(R.id.location_service_view);
        resolutionView = findViewById(R.id.resolution_view);
        refreshRateView = findViewById(R.id.refresh_rate_view);
        startupPasswordView = findViewById(R.id.set_the_vm_startup_password_view);
        refreshRateText = findViewById(R.id.refresh_rate_context);
        resolutionTipText = findViewById(R.id.resolution_tip_conntext);
        backgroundCleaningView = findViewById(R.id.background_anti_cleaning_view);
        backgroundCleaningIcon = findViewById(R.id.background_cleaning_iv);
        virtualMachineInfoView = findViewById(R.id.virtual_machine_information_view);
        superuserIcon = findViewById(R.id.superuser_right_iv);
        xposedIcon = findViewById(R.id.xposed_right_iv);
        googleServicesIcon = findViewById(R.id.google_services_right_iv);
        cameraIcon = findViewById(R.id.camera_right_iv);

        locationServiceText = findViewById(R.id.location_service_tv);
        locationServiceText.setText(getString(R.string.location_service_title_marke));


        // The activity itself handles every tap and tells the views apart by id in onClick.
        locationServiceView.setOnClickListener(this);
        resolutionView.setOnClickListener(this);
        refreshRateView.setOnClickListener(this);
        startupPasswordView.setOnClickListener(this);
        backgroundCleaningView.setOnClickListener(this);
        virtualMachineInfoView.setOnClickListener(this);
        findViewById(R.id.delete_emulator_view).setOnClickListener(this);
        findViewById(R.id.superuser_view).setOnClickListener(this);
        findViewById(R.id.xposed_view).setOnClickListener(this);
        findViewById(R.id.google_services_view).setOnClickListener(this);
        findViewById(R.id.camera_view).setOnClickListener(this);
    }

    /**
     * Reloading on each resume picks up changes made by the sub-screens opened from here before
     * the icons are redrawn.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadDeviceInfo();
        refreshSwitchIcons();
        VirtualMachineFragment.getInstance();
        VirtualMachineFragment.requestUserInfo();
        noOpHook();
    }

    private void loadDeviceInfo() {
        // Reads the selected device's unique name from a multi-process MMKV store. An empty value
        // means no device, and the bean is then left as it was.
        String uniqueName = MMKV.mmkvWithID("mmkv_get_xuniji_sp_info", MMKV.MULTI_PROCESS_MODE).decodeString("getCurUniqueName", "");
        if (!TextUtils.isEmpty(uniqueName)) {
            String detailsJson = VirtualDeviceStore.getDeviceDetails(uniqueName);
            // Details are stored as JSON keyed by the unique name and parsed into a new bean that
            // replaces the old one.
            DeviceinforMationBean bean = JSON.parseObject(detailsJson, DeviceinforMationBean.class);
            deviceInfoBean = bean;
            resolutionTipText.setText(bean.getChoosePhoneSizeSetBeans().getContentValue());
            refreshRateText.setText(deviceInfoBean.getRefreshRateSettings());
        }
    }

    /**
     * Does nothing until a bean is loaded. Changes made here to the bean are not saved, and they
     * reach storage only with the next save.
     */
    private void refreshSwitchIcons() {
        DeviceinforMationBean bean = deviceInfoBean;
        if (bean == null) {
            return;
        }
        if (bean.isBackgroundAntiCleaning()) {
            backgroundCleaningIcon.setImageResource(R.drawable.default_yes_switch_icon);
            // A stored "on" is shown as "off" and cleared in memory when, on API 23 and later, the
            // app is not exempt from battery optimisation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && !isIgnoringBatteryOptimizations()) {
                deviceInfoBean.setBackgroundAntiCleaning(false);
                backgroundCleaningIcon.setImageResource(R.drawable.no_switch_icon);
            }
        } else {
            backgroundCleaningIcon.setImageResource(R.drawable.no_switch_icon);
        }
        if (deviceInfoBean.isSuperuser()) {
            superuserIcon.setImageResource(R.drawable.default_yes_switch_icon);
        } else {
            superuserIcon.setImageResource(R.drawable.no_switch_icon);
        }
        if (deviceInfoBean.isXposed()) {
            xposedIcon.setImageResource(R.drawable.default_yes_switch_icon);
        } else {
            xposedIcon.setImageResource(R.drawable.no_switch_icon);
        }
        if (deviceInfoBean.isGoogleServices()) {
            googleServicesIcon.setImageResource(R.drawable.default_yes_switch_icon);
        } else {
            googleServicesIcon.setImageResource(R.drawable.no_switch_icon);
        }
        if (deviceInfoBean.isCameraFunction()) {
            cameraIcon.setImageResource(R.drawable.default_yes_switch_icon);
            // Likewise the camera flag is cleared when the camera permission is not granted.
            if (!XXPermissions.isGranted(this, Manifest.permission.CAMERA)) {
                deviceInfoBean.setCameraFunction(false);
                cameraIcon.setImageResource(R.drawable.no_switch_icon);
            }
        } else {
            cameraIcon.setImageResource(R.drawable.no_switch_icon);
        }
    }

    /**
     * Does nothing below API 23, where the exemption API used here is unavailable.
     */
    private void onBackgroundCleaningClick() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        // Without the exemption it offers the system settings instead of toggling. This runs
        // before the bean check, so the request works even with no device loaded.
        if (!isIgnoringBatteryOptimizations()) {
            SameDialog dialog = new SameDialog(this,
                    getString(R.string.you_need_to_enable_background),
                    getString(R.string.Go_to_Settings),
                    getString(R.string.no));
            dialog.setListener(new SameDialog.SameDialogListener() {
                @Override
                public void onClickYes() {
                    requestIgnoreBatteryOptimization();
                }

                @Override
                public void onClickNo() {
                }
            });
            dialog.show();
            return;
        }
        if (deviceInfoBean == null) {
            return;
        }
        // Code 10505 makes showConfirmDialog flip the background flag. The prompt text depends on
        // the current value.
        showConfirmDialog(getString(deviceInfoBean.isBackgroundAntiCleaning() ? R.string.Do_you_want_to : R.string.Do_you_want_to1),
                10505,
                deviceInfoBean.isBackgroundAntiCleaning());
    }

    /**
     * The current value is captured when the dialog is built. Yes sets the field chosen by
     * requestCode to its opposite; for example, superuser true with 10101 becomes false. The icons
     * are then redrawn and the bean saved. An unknown code changes nothing but still saves, and No
     * does nothing.
     */
    private void showConfirmDialog(String content, final int requestCode, final boolean current) {
        SameDialog dialog = new SameDialog(this,
                content,
                getString(R.string.shi),
                getString(R.string.fou));
        dialog.setListener(new SameDialog.SameDialogListener() {
            @Override
            public void onClickYes() {
                boolean newValue = !current;
                switch (requestCode) {
                    case 10101:
                        deviceInfoBean.setSuperuser(newValue);
                        break;
                    case 10202:
                        deviceInfoBean.setXposed(newValue);
                        break;
                    case 10303:
                        if (newValue) {
                            // Google services are also switched through GmsHelper with argument 0
                            // before the flag is stored.
                            GmsHelper.enable(0);
                        } else {
                            GmsHelper.disable(0);
                        }
                        deviceInfoBean.setGoogleServices(newValue);
                        break;
                    case 10404:
                        deviceInfoBean.setCameraFunction(newValue);
                        if (newValue) {
                            AnalyticsEvents.reportTalkingDataEvent(MachineSettingsActivity.this, "102024", "开启照相机功能");
                        } else {
                            AnalyticsEvents.reportTalkingDataEvent(MachineSettingsActivity.this, "102025", "关闭照相机功能");
                        }
                        break;
                    case 10505:
                        deviceInfoBean.setBackgroundAntiCleaning(newValue);
                        if (newValue) {
                            AnalyticsEvents.reportTalkingDataEvent(MachineSettingsActivity.this, "102026", "开启后台防清理功能");
                        } else {
                            AnalyticsEvents.reportTalkingDataEvent(MachineSettingsActivity.this, "102027", "关闭后台防清理功能");
                        }
                        break;
                }
                // Redrawing before saving means a flag cleared for a missing permission or
                // exemption is saved along with the change.
                refreshSwitchIcons();
                VirtualDeviceStore.saveDeviceDetails(deviceInfoBean.getUniqueName(), deviceInfoBean);
            }

            @Override
            public void onClickNo() {
            }
        });
        dialog.show();
    }

    /**
     * Without the camera permission, granting it turns the feature on directly with no confirm
     * dialog. With the permission, the confirm dialog toggles it.
     */
    private void onCameraClick() {
        if (deviceInfoBean == null) {
            return;
        }
        if (!XXPermissions.isGranted(this, Manifest.permission.CAMERA)) {
            SameDialog dialog = new SameDialog(this,
                    getString(R.string.camera_permission_1),
                    getString(R.string.Go_to_Settings),
                    getString(R.string.no));
            dialog.setListener(new SameDialog.SameDialogListener() {
                @Override
                public void onClickYes() {
                    XXPermissions request = XXPermissions.with(MachineSettingsActivity.this);
                    request.permission(Manifest.permission.CAMERA);
                    request.request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // A grant switches the feature on, redraws and saves. A denial only
                            // shows a warning.
                            deviceInfoBean.setCameraFunction(true);
                            refreshSwitchIcons();
                            VirtualDeviceStore.saveDeviceDetails(deviceInfoBean.getUniqueName(), deviceInfoBean);
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            ToastUtils.showWarning(getString(R.string.Please_enable_camera));
                        }
                    });
                }

                @Override
                public void onClickNo() {
                }
            });
            dialog.show();
            return;
        }
        showConfirmDialog(getString(deviceInfoBean.isCameraFunction() ? R.string.turn_off_the_camera : R.string.turn_on_the_camera),
                10404,
                deviceInfoBean.isCameraFunction());
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private boolean isIgnoringBatteryOptimizations() {
        // Asks the application's PowerManager about this package. A missing service counts as not
        // exempt.
        PowerManager powerManager = (PowerManager) AssistantApp.getApp()
                .getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            return powerManager.isIgnoringBatteryOptimizations(AssistantApp.getApp().getPackageName());
        }
        return false;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void requestIgnoreBatteryOptimization() {
        try {
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            // The request is sent only if some activity can handle it. Any exception is printed
            // and swallowed.
            if (intent.resolveActivity(getPackageManager()) != null) {
                // This request code is the one onActivityResult checks.
                startActivityForResult(intent, 1001001001, new Bundle());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null context is ignored.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, MachineSettingsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked. The exemption is queried again, and only if it is now
        // granted does background anti-cleaning turn on and get saved.
        if (requestCode == 1001001001
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && isIgnoringBatteryOptimizations()) {
            if (deviceInfoBean != null) {
                deviceInfoBean.setBackgroundAntiCleaning(true);
                VirtualDeviceStore.saveDeviceDetails(deviceInfoBean.getUniqueName(), deviceInfoBean);
                refreshSwitchIcons();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private void noOpHook() {
    }

    @Override
    public void onClick(View v) {
        SameDialog dialog;
        // The VIP check comes first in the gated cases, so a non-VIP user reaches recharge even
        // when no device is loaded.
        switch (v.getId()) {
            case R.id.location_service_view:
                // Location settings need both a loaded device and VIP status 1. Without a device
                // the tap does nothing.
                if (deviceInfoBean != null) {
                    if (VipState.getVipStatus()!=1) {
                        RechargeActivity.start2(this);
                        break;
                    }
                    LocationServiceActivity.start(MachineSettingsActivity.this, deviceInfoBean);
                }
                break;
            case R.id.resolution_view:
                // Resolution, refresh rate, password and info screens receive the bean even when
                // it is null.
                ResolutionSettingActivity.start(this, deviceInfoBean);
                break;
            case R.id.refresh_rate_view:
                RefreshRateSetActivity.start(this, deviceInfoBean);
                break;
            case R.id.set_the_vm_startup_password_view:
                if (VipState.getVipStatus() != 1) {
                    RechargeActivity.start2(this);
                    break;
                }
                SetPasswordDefalutActivity.start(this,deviceInfoBean);
                break;
            case R.id.background_anti_cleaning_view:
                onBackgroundCleaningClick();
                break;
            case R.id.virtual_machine_information_view:
                if (VipState.getVipStatus() != 1) {
                    RechargeActivity.start2(this);

                    break;
                }
                ModifyInfoActivity.start(this, deviceInfoBean);
                break;
            case R.id.delete_emulator_view:
                dialog = new SameDialog(this,
                        getString(R.string.current_emulator_delete),
                        getString(R.string.yes),
                        getString(R.string.no));
                dialog.setListener(new SameDialog.SameDialogListener() {
                    @Override
                    public void onClickYes() {
                        List<DeviceNameBean> deviceNameList = VirtualDeviceStore.getDeviceNameList();
                        // Every matching name is removed, then the screen finishes. The analytics
                        // event is sent even when no name matched. If the same name appears more
                        // than once, each match saves and posts again.
                        for (int i = 0; i < deviceNameList.size(); i++) {
                            if (deviceInfoBean != null && deviceInfoBean.getUniqueName().equals(deviceNameList.get(i).getDeviceName())) {
                                // The post-decrement keeps the index on the element that shifted
                                // into the removed slot. For example, in [A, B, B] with a match on
                                // B at 1, i returns to 1 and the second B is checked next.
                                deviceNameList.remove(i--);
                                String strJson = JSON.toJSONString(deviceNameList);
                                VirtualDeviceStore.saveDeviceNameList(strJson);
                                // The exit event is posted after the list is saved, so the observers see
                                // the updated list. The delete-all-files flag and the closed
                                // location are set next.
                                EventBus.getDefault().post(new ItemOpenEvent(ItemOpenEvent.ITEM_OPEN_EXIT));
                                VirtualDeviceStore.setDeleteAllFileFlag(true);
                                LocationModel locationModel = new LocationModel();
                                locationModel.isOpen = false;
                                LocationStore.saveLocation(deviceInfoBean.getUniqueName(), locationModel);
                            }
                        }
                        AnalyticsEvents.reportTalkingDataEvent(MachineSettingsActivity.this, "102028", "删除模拟器");
                        finish();
                    }

                    @Override
                    public void onClickNo() {

                    }
                });
                dialog.show();
                break;
            case R.id.superuser_view:
                if (VipState.getVipStatus()!=1){
                    RechargeActivity.start2(this);
                    break;
                }
                if (deviceInfoBean == null) {
                    break;
                }
                // The prompt asks whether to turn superuser off or on, depending on the current
                // flag.
                showConfirmDialog(deviceInfoBean.isSuperuser() ? "是否关闭超级用户权限？" : "是否开启超级用户权限？",
                        10101,
                        deviceInfoBean.isSuperuser());
                break;
            case R.id.xposed_view:
                if (VipState.getVipStatus()!=1){
                    RechargeActivity.start2(this);
                    break;
                }
                if (deviceInfoBean == null) {
                    break;
                }
                showConfirmDialog(deviceInfoBean.isXposed() ? "是否关闭Xposed权限？" : "是否开启Xposed权限？",
                        10202,
                        deviceInfoBean.isXposed());
                break;
            case R.id.google_services_view:
                if (VipState.getVipStatus()!=1){
                    RechargeActivity.start2(this);
                    break;
                }
                // When Google services are unavailable, an information dialog replaces the toggle
                // and the method returns at once.
                boolean gmsAvailable = GmsHelper.isAvailable();
                if (!gmsAvailable) {
                    final Dialog dialog2 = new AlertDialog.Builder(this).setMessage(getString(R.string.gms_error))
                            .setPositiveButton(getString(R.string.i_know_the), (dialog1, which) -> {
                                dialog1.dismiss();
                            }).create();
                    dialog2.show();
                    return;
                }
                if (deviceInfoBean == null) {
                    break;
                }
                showConfirmDialog(deviceInfoBean.isGoogleServices() ? "是否关闭谷歌服务权限？" : "是否开启谷歌服务权限？",
                        10303,
                        deviceInfoBean.isGoogleServices());
                break;
            case R.id.camera_view:
                onCameraClick();
                break;
        }
    }
}
