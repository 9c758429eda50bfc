package com.tordabex.home;

import android.app.Application;
import android.content.Intent;
import android.os.PowerManager;

import com.alibaba.fastjson.JSON;
import com.android.launcher3.event.ItemOpenEvent;
import com.melnenex.vmnq.R;
import com.tencent.mmkv.MMKV;
import com.tordabex.AssistantApp;
import com.tordabex.bean.UserBean;
import com.tordabex.home.bean.DeviceNameBean;
import com.tordabex.home.bean.DeviceinforMationBean;
import com.tordabex.home.util.VirtualDeviceStore;
import com.tordabex.settings.SettingsStore;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MachineSettingsActivityTest {
    /**
     * Collects the openType of every ItemOpenEvent received while the test is registered.
     */
    private final List<Integer> events = new ArrayList<>();

    @Before
    public void setUp() {
        VirtualDeviceStore.createNewDevice(AssistantApp.getApp(), "Huawei mate40");
        VirtualDeviceStore.createNewDevice(AssistantApp.getApp(), "小米11");
        // Makes Huawei mate40 the current device, the one the settings screen acts on.
        MMKV.mmkvWithID("mmkv_get_xuniji_sp_info", 2).encode("getCurUniqueName", "Huawei mate40");
        // Every test starts out as a non-VIP user.
        vip(0);
    }

    /**
     * Replaces the saved user. Only the VIP flag varies, and 1 counts as VIP in these tests.
     */
    private static void vip(int isVip) {
        UserBean user = new UserBean();
        user.setId("10001");
        user.setIsVip(isVip);
        SettingsStore.saveUser(user);
    }

    private static String started() {
        Intent intent = shadowOf((Application) AssistantApp.getApp()).getNextStartedActivity();
        // Assumes the started screen is in com.tordabex.home, because it strips exactly that
        // prefix. If nothing was started, the null intent throws.
        return intent.getComponent().getClassName().substring("com.tordabex.home.".length());
    }

    private static void yes() {
        // Confirms whatever dialog was shown last.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
    }

    /**
     * This is called only while the test is registered with EventBus, which happens in the delete
     * test.
     */
    @Subscribe
    public void onItemOpenEvent(ItemOpenEvent event) {
        events.add(event.openType);
    }

    @Test
    public void itemsOpenTheirScreensBehindTheVipGate() {
        MachineSettingsActivity activity = Robolectric.buildActivity(MachineSettingsActivity.class).setup().get();
        // For a non-VIP user, location is gated to recharge, while resolution and refresh rate
        // open directly.
        activity.findViewById(R.id.location_service_view).performClick();
        assertEquals("RechargeActivity", started());
        activity.findViewById(R.id.resolution_view).performClick();
        assertEquals("ResolutionSettingActivity", started());
        activity.findViewById(R.id.refresh_rate_view).performClick();
        assertEquals("RefreshRateSetActivity", started());

        // Once the user is VIP, the gated items open their own screens.
        vip(1);
        int[] ids = {R.id.location_service_view, R.id.set_the_vm_startup_password_view, R.id.virtual_machine_information_view};
        String[] screens = {"LocationServiceActivity", "SetPasswordDefalutActivity", "ModifyInfoActivity"};
        for (int i = 0; i < ids.length; i++) {
            activity.findViewById(ids[i]).performClick();
            assertEquals(screens[i], started());
        }
        activity.findViewById(R.id.superuser_view).performClick();
        yes();
        // Confirming the superuser switch is written into the stored device details.
        assertTrue(JSON.parseObject(VirtualDeviceStore.getDeviceDetails("Huawei mate40"), DeviceinforMationBean.class).isSuperuser());
    }

    // A name listed twice goes with both entries, and the screen closes after the loop
    @Test
    public void deleteRemovesTheDeviceAndClosesTheDesktop() {
        // The current device is listed twice so the test can check that both entries go.
        VirtualDeviceStore.saveDeviceNameList(JSON.toJSONString(Arrays.asList(
                new DeviceNameBean("Huawei mate40"), new DeviceNameBean("Huawei mate40"), new DeviceNameBean("小米11"))));
        // Registers before the click so the exit event is caught. Unregistering straight after
        // keeps other tests from receiving events.
        EventBus.getDefault().register(this);
        MachineSettingsActivity activity = Robolectric.buildActivity(MachineSettingsActivity.class).setup().get();
        activity.findViewById(R.id.delete_emulator_view).performClick();
        yes();
        EventBus.getDefault().unregister(this);
        List<DeviceNameBean> left = VirtualDeviceStore.getDeviceNameList();
        assertEquals(1, left.size());
        assertEquals("小米11", left.get(0).getDeviceName());
        // Deleting also posts the exit event, which closes the desktop.
        assertTrue(events.contains(ItemOpenEvent.ITEM_OPEN_EXIT));
        assertTrue(activity.isFinishing());
    }

    // With no device chosen, the switches have nothing to ask about or change
    @Test
    public void withNoDeviceChosenTheSwitchesAskNothing() {
        MMKV.mmkvWithID("mmkv_get_xuniji_sp_info", 2).encode("getCurUniqueName", "");
        vip(1);
        // Marks battery optimisation as already ignored, so that check cannot be what suppresses a
        // dialog.
        shadowOf(AssistantApp.getApp().getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(AssistantApp.getApp().getPackageName(), true);
        MachineSettingsActivity activity = Robolectric.buildActivity(MachineSettingsActivity.class).setup().get();
        for (int id : new int[]{R.id.superuser_view, R.id.xposed_view, R.id.background_anti_cleaning_view}) {
            activity.findViewById(id).performClick();
        }
        // No switch opened any dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
