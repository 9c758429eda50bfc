/*
 * Shows the virtual machines as a scrolling gallery and routes each item action, such as launch,
 * run, settings, clear cache or add app, to the matching screen. Each action first records the
 * chosen device in a multi-process MMKV store and checks the VIP state; when the check fails, the
 * user is sent to the recharge page. On each resume the device list is rebuilt from
 * VirtualDeviceStore and the user's VIP flag is refreshed from the server. The fields hold the
 * selection state shared between the gallery callbacks, loadDevices and onActivityResult.
 */
package com.tordabex.home.mine;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.launcher3.LauncherActivity;
import com.android.launcher3.custom.utils.FileUtils;
import com.tordabex.bean.UserBean;
import com.tordabex.settings.SettingsStore;
import com.tordabex.net.BaseBean;
import com.tordabex.net.BaseBeanCallback;
import com.tordabex.net.HttpHelper;
import com.tordabex.util.StringUtils;
import com.tordabex.home.AddFastApplicationActivity;
import com.tordabex.home.AddMachineActivity;
import com.tordabex.home.MachineSettingsActivity;
import com.tordabex.home.RechargeActivity;
import com.tordabex.home.StartingUpActivity;
import com.tordabex.home.View.RvGallery;
import com.tordabex.home.adapter.HomeMihexunjiAdapter;
import com.tordabex.home.bean.DeviceNameBean;
import com.tordabex.home.bean.DeviceinforMationBean;
import com.tordabex.home.util.AnalyticsEvents;
import com.tordabex.home.util.VipState;
import com.tordabex.home.util.VirtualDeviceStore;
import com.tordabex.home.dialog.SameDialog;
import com.melnenex.vmnq.R;
import com.tencent.mmkv.MMKV;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页虚拟机列表页面
 */
public class VirtualMachineFragment extends Fragment {

    /**
     * One shared instance is kept while its host lives and is created lazily on first request.
     */
    private static VirtualMachineFragment instance = null;

    /**
     * Reuses the held instance until onDestroy clears it, after which the next call creates a new
     * fragment.
     */
    public static VirtualMachineFragment getInstance(){
        if(instance == null){
            instance = new VirtualMachineFragment();
        }
        return instance;
    }

    //虚拟机列表数据
    List<DeviceNameBean> deviceNames = new ArrayList<>();
    private RvGallery gallery;
    //虚拟机
    private List<DeviceinforMationBean> deviceList;
    //虚拟机列表适配器
    private HomeMihexunjiAdapter adapter;
    /**
     * Gallery index last reported by onItemSelected; it survives view recreation because the
     * fragment instance is reused.
     */
    private int selectedPosition = 0;
    /**
     * Device whose settings were opened last; onActivityResult updates it once the battery
     * exemption is granted.
     */
    private DeviceinforMationBean selectedDevice;
    /**
     * Device count seen by the previous loadDevices, 0 before the first load; it is compared with
     * the new count to detect an added device.
     */
    private int lastDeviceCount = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_xnj_main, container, false);
        gallery = view.findViewById(R.id.xuniji_rvgallery);
        setupGallery();
        return view;
    }

    /**
     * Runs on every return to this screen, so a device created in AddMachineActivity shows up
     * without any extra signal.
     */
    @Override
    public void onResume() {
        super.onResume();
        requestUserInfo();
        loadDevices();
    }

    //各种点击事件
    private void setupGallery() {
        adapter = new HomeMihexunjiAdapter(R.layout.mihexiniji_item_layout, getActivity());
        adapter.setListener(new HomeMihexunjiAdapter.OnHomeMihexunjiListener() {
            @Override
            public void onAppLaunch(DeviceinforMationBean bean, String packageName) {
                // The package and device are stored before the VIP check, so they stay recorded
                // even when the user is sent to recharge.
                MMKV mmkv = MMKV.mmkvWithID("mmkv_get_xuniji_sp_info", MMKV.MULTI_PROCESS_MODE);
                mmkv.encode("getCurPackageName", packageName);
                mmkv.encode("getCurUniqueName", bean.getUniqueName());
                // This gate needs VIP status 1 whatever the payment mode, while the other actions
                // only block non-VIP users when payment mode is on.
                if (VipState.getVipStatus() != 1) {
                    RechargeActivity.start2(getActivity());
                    return;
                }
                StartingUpActivity.startWithDevice(getContext(), bean, "applicationFastEnter");
            }

            @Override
            public void onAddAppClick(DeviceinforMationBean bean) {
                saveSelectedDevice(bean);
                if (VipState.getVipStatus() != 1 && VipState.isPaymentMode()) {
                    RechargeActivity.start2(getActivity());
                    return;
                }
                AddFastApplicationActivity.start(getContext());
            }

            /**
             * 跳转充值页面
             */
            @Override
            public void onMaskingClick(DeviceinforMationBean bean) {
                RechargeActivity.start2(getActivity());
            }

            @Override
            public void onGuideShown(DeviceinforMationBean bean) {
                saveSelectedDevice(bean);
                LauncherActivity.startLauncherActivity(getContext());
                AnalyticsEvents.reportTalkingDataEvent(getContext(), "102003", "启动虚拟机");
            }

            /**
             * 启动虚拟机
             */
            @Override
            public void onRunClick(DeviceinforMationBean bean) {
                saveSelectedDevice(bean);
                // Example: VIP status 0 with payment mode on opens recharge; status 0 with payment
                // mode off still starts the device.
                if (VipState.getVipStatus() != 1 && VipState.isPaymentMode()) {
                    RechargeActivity.start2(getActivity());
                    return;
                }
                StartingUpActivity.startWithDevice(getContext(), bean, "fastRunDesktopEnter");
                AnalyticsEvents.reportTalkingDataEvent(getContext(), "102003", "启动虚拟机");
            }

            @Override
            public void onClearSpaceClick(DeviceinforMationBean bean) {
                saveSelectedDevice(bean);
                if (VipState.getVipStatus() != 1 && VipState.isPaymentMode()) {
                    RechargeActivity.start2(getActivity());
                    return;
                }
                // The prompt includes the current cache size, read when the dialog opens.
                String message = VirtualMachineFragment.this.getContext().getString(R.string.clean_storage_content, FileUtils.getAppCacheSpace());
                SameDialog dialog = new SameDialog(VirtualMachineFragment.this.getContext(), message, VirtualMachineFragment.this.getString(R.string.clean_title), VirtualMachineFragment.this.getString(R.string.no), 1);
                dialog.setListener(new SameDialog.SameDialogListener() {
                    @Override
                    public void onClickYes() {
                        // After the cache is cleared, the adapter's firstAnimation flag is set and
                        // every item is rebound, so the items are drawn again.
                        FileUtils.clearAppCache();
                        Toast.makeText(VirtualMachineFragment.this.getContext(), R.string.clean_storage_success, Toast.LENGTH_SHORT).show();
                        VirtualMachineFragment.this.adapter.firstAnimation = true;
                        VirtualMachineFragment.this.adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onClickNo() {

                    }
                });
                dialog.show();
            }

            /**
             * 弹出虚拟机设置界面
             */
            @Override
            public void onSetClick(DeviceinforMationBean bean) {
                // selectedDevice is set before the VIP gate, unlike the stored unique name, which
                // is saved only after the gate passes.
                selectedDevice = bean;
                if (VipState.getVipStatus() != 1 && VipState.isPaymentMode()) {
                    RechargeActivity.start2(getActivity());
                    return;
                }
                saveSelectedDevice(bean);
                MachineSettingsActivity.start(getContext());
                AnalyticsEvents.reportTalkingDataEvent(getContext(), "102010", "设置虚拟机-首页");
            }
        });

        // This view appears when the adapter has no items; tapping it offers to create a device.
        View view = View.inflate(getContext(), R.layout.xunji_empty_layout, null);
        RelativeLayout relativeLayout =  view.findViewById(R.id.demo_view);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A VIP user can always add a device; a non-VIP user can add one only when payment
                // mode is off and the last loaded list is empty; all other cases open recharge.
                if(VipState.getVipStatus() == 1){
                    //VIP用户继续创建虚拟机
                    AddMachineActivity.start(getContext());
                }else{
                    //非付费模式且没有虚拟机时，可以继续创建虚拟机
                    if(!VipState.isPaymentMode() && deviceNames.size() <= 0){
                        AddMachineActivity.start(getContext());
                    }else{
                        RechargeActivity.start2(getActivity());
                    }
                }
            }
        });
        adapter.setEmptyView(view);
        gallery.setAdapter(adapter);
        gallery.setOnItemSelectedListener(new RvGallery.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                selectedPosition = position;
            }
        });

        // The short delay lets the adapter lay out before the gallery scrolls back to the last
        // selected position.
        gallery.postDelayed(() -> gallery.smoothScrollToPosition(selectedPosition), 30);

    }

    //保存当前选中的虚拟机
    private void saveSelectedDevice(DeviceinforMationBean bean) {
        // Writes to the same MMKV store and key that onAppLaunch uses, so all actions leave one
        // shared "current device" record.
        MMKV mmkv = MMKV.mmkvWithID("mmkv_get_xuniji_sp_info", MMKV.MULTI_PROCESS_MODE);
        mmkv.encode("getCurUniqueName", bean.getUniqueName());
        mmkv.encode("getCurSetUiType", "defual_location");
    }

    /**
     * 加载虚拟机列表
     */
    private void loadDevices() {
        // Both lists are rebuilt from scratch on each call, so a removed device disappears from
        // the gallery.
        deviceList = new ArrayList<>();
        deviceNames = VirtualDeviceStore.getDeviceNameList();
        if (deviceNames.size() < 0) {
            return;
        }
        DeviceinforMationBean deviceinforMationBean;
        for (int i = 0; i < deviceNames.size(); i++) {
            // Each entry's stored details string is parsed as JSON into a device bean, in the same
            // order as the name list.
            deviceinforMationBean = JSON.parseObject(VirtualDeviceStore.getDeviceDetails(deviceNames.get(i).getDeviceName()), DeviceinforMationBean.class);
            deviceList.add(deviceinforMationBean);
        }
        adapter.setNewData(deviceList);
        // Example: a previous count of 2 and a new count of 3 scrolls to index 2, the new device;
        // the first load, when the previous count is 0, does not scroll.
        if (lastDeviceCount != 0 && lastDeviceCount < deviceNames.size()) {
            //新增虚拟机
            gallery.postDelayed(() -> gallery.smoothScrollToPosition(deviceNames.size() - 1), 10);
        }
        lastDeviceCount = deviceNames.size();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The request code and the M check must both match before the adapter is asked whether the
        // battery exemption is now in place.
        if (requestCode == 1001001001 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (adapter.isBatteryOptimizationIgnored()) {
                // The anti-cleaning flag is saved only when the exemption has been granted and a
                // device is selected.
                if (selectedDevice != null) {
                    selectedDevice.setBackgroundAntiCleaning(true);
                    VirtualDeviceStore.saveDeviceDetails(selectedDevice.getUniqueName(), selectedDevice);
                }
            }
        }
    }

    /**
     * The shared instance goes with its host, so it keeps no views of a closed screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * A hide/show switch does not call onResume, so only the VIP state is refreshed here, not the
     * device list.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            requestUserInfo();
        }
    }

    /**
     * 获取用户信息并更新VIP状态
     */
    public static void requestUserInfo() {
        // The call is static and needs no view; on success with non-empty data the user is saved
        // and the VIP flag updated, while errors are ignored, leaving the previously stored VIP
        // state in place.
        HttpHelper.postAuth("https://api.service.example/user/info", "", new BaseBeanCallback(new BaseBeanCallback.BaseBeanListener() {
            @Override
            public void onSuccess(BaseBean ret) {
                if (StringUtils.isNotEmpty(ret.getData())) {
                    UserBean bean = JSON.parseObject(ret.getData(), UserBean.class);
                    SettingsStore.saveUser(bean);
                    VirtualDeviceStore.setVip(bean.getIsVip());
                }
            }

            @Override
            public void onError(int code, String message) {

            }
        }));
    }

}
