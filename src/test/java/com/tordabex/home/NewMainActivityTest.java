package com.tordabex.home;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.launcher3.event.ItemOpenEvent;
import com.blankj.utilcode.util.SPUtils;
import com.melnenex.vmnq.R;
import com.tordabex.AssistantApp;
import com.tordabex.TestHost;
import com.tordabex.bean.ConfigBean;
import com.tordabex.net.BaseBean;
import com.tordabex.net.BaseBeanCallback;
import com.tordabex.net.HttpHelper;
import com.tordabex.settings.SettingsStore;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewMainActivityTest {
    private AppServer server;
    private ActivityController<NewMainActivity> controller;
    private NewMainActivity main;

    // The app as it starts after the agreement was given: splash, login, main screen with the sample device
    @Before
    public void setUp() throws Exception {
        server = AppServer.start(0);
        System.setProperty("api.base", server.base());
        TestHost.signApp();
        PreferenceManager.getDefaultSharedPreferences(AssistantApp.getApp()).edit().putBoolean("save_use_argee_data", false).apply();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The main screen is built from the intent the splash started.
        controller = Robolectric.buildActivity(NewMainActivity.class, SplashActivityTest.next(splash)).setup();
        main = controller.get();
        // A card appears only once the device list has loaded.
        TestHost.await(() -> card() != null);
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        server.stop();
        System.clearProperty("api.base");
    }

    private View card() {
        RecyclerView gallery = main.findViewById(R.id.xuniji_rvgallery);
        // Returns null while the gallery is empty. Otherwise it returns the first card, which is
        // the sample device.
        return gallery.getChildCount() > 0 ? gallery.getChildAt(0) : null;
    }

    private String started() {
        Intent intent = shadowOf((Application) AssistantApp.getApp()).getNextStartedActivity();
        // Returns null when nothing was started. The asserts compare full names, because
        // getShortClassName shortens only names under the app's own package.
        return intent == null ? null : intent.getComponent().getShortClassName();
    }

    private void click(int id) {
        click(main.getWindow().getDecorView(), id);
    }

    private void click(View root, int id) {
        root.findViewById(id).performClick();
        // Runs work the click posted to the main looper before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /**
     * Creates an order with the server, then marks the latest order paid there. The app sees VIP
     * only after it reloads the user.
     */
    private void makeVip() throws Exception {
        List<String> done = new ArrayList<>();
        HttpHelper.postAuthWithPkg("https://backend.example/order/createorder", "{\"paymentId\":1,\"rechargeItemId\":101,\"paymentCode\":\"alipay\"}",
                new BaseBeanCallback(new BaseBeanCallback.BaseBeanListener() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        done.add("ok");
                    }

                    @Override
                    public void onError(int errCode, String msg) {
                        done.add(msg);
                    }
                }));
        // done gets either "ok" or the error message, so this waits for any reply, not only for
        // success.
        TestHost.await(() -> !done.isEmpty());
        server.payOrder(server.lastOrder().id);
    }

    @Test
    public void tabsAndTheAddDeviceEntry() throws Exception {
        ViewPager pager = main.findViewById(R.id.main_view_pager);
        View add = main.findViewById(R.id.add_device_view);
        assertTrue(main.findViewById(R.id.tab_devices).isSelected());
        assertEquals(View.VISIBLE, add.getVisibility());
        click(R.id.add_device_view);
        // Without VIP, adding a device leads to recharge.
        assertEquals("com.tordabex.home.RechargeActivity", started());

        click(R.id.tab_mine);
        assertEquals(1, pager.getCurrentItem());
        // The add entry is hidden on the mine tab.
        assertEquals(View.GONE, add.getVisibility());
        // The exit event switches the pager back to the devices tab.
        EventBus.getDefault().post(new ItemOpenEvent(ItemOpenEvent.ITEM_OPEN_EXIT));
        assertEquals(0, pager.getCurrentItem());

        makeVip();
        // Pausing and resuming makes the screen reload the user, which picks up the paid order.
        controller.pause().resume();
        TestHost.await(() -> SettingsStore.getUser().getIsVip() == 1);
        click(R.id.add_device_view);
        assertEquals("com.tordabex.home.AddMachineActivity", started());
    }

    @Test
    public void cardActionsAreBehindThePaymentGate() {
        View card = card();
        // The mask stays on the card while the payment model gates its actions.
        assertEquals(View.VISIBLE, card.findViewById(R.id.masking_view).getVisibility());
        for (int id : new int[]{R.id.item_run_view, R.id.item_set_iv, R.id.clear_space_tv}) {
            click(card, id);
            assertEquals("com.tordabex.home.RechargeActivity", started());
        }

        ConfigBean config = SettingsStore.getConfig();
        // With payment model 0 saved, the same three actions go through.
        config.setPaymentModel(0);
        SettingsStore.saveConfig(config);
        click(card, R.id.item_run_view);
        Intent run = shadowOf((Application) AssistantApp.getApp()).getNextStartedActivity();
        assertEquals(StartingUpActivity.class.getName(), run.getComponent().getClassName());
        // Running from the card boots with ENTRY_TYPE set to fastRunDesktopEnter.
        assertEquals("fastRunDesktopEnter", run.getStringExtra("ENTRY_TYPE"));
        click(card, R.id.item_set_iv);
        assertEquals("com.tordabex.home.MachineSettingsActivity", started());
        click(card, R.id.clear_space_tv);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.yes);
        assertEquals(main.getString(R.string.clean_storage_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mineTabShowsIdAndVipStateAndLogsOut() throws Exception {
        click(R.id.tab_mine);
        // The user id comes from the server login made during setUp.
        TestHost.await(() -> text(R.id.user_id).equals("ID: 10001"));
        assertEquals(main.getString(R.string.Not_a_VIP), text(R.id.user_vip_state));
        // Logout stays hidden until sms_login is set.
        assertEquals(View.GONE, main.findViewById(R.id.setting_logout_view).getVisibility());

        makeVip();
        // sms_login is set before resuming, so the refresh shows the logout row.
        SPUtils.getInstance().put("sms_login", true);
        controller.pause().resume();
        // A VIP is shown the expiry label followed by a full-width colon and the date.
        TestHost.await(() -> text(R.id.user_vip_state).startsWith(main.getString(R.string.expired_time) + "："));
        assertEquals(View.VISIBLE, main.findViewById(R.id.setting_logout_view).getVisibility());
        click(R.id.setting_logout_view);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.yes);
        // Confirming logout hides the row again.
        assertEquals(View.GONE, main.findViewById(R.id.setting_logout_view).getVisibility());
    }

    // Each row opens its screen; feedback sends the ticked options to the event log
    @Test
    public void mineTabOpensItsScreens() throws Exception {
        click(R.id.tab_mine);
        int[] ids = {R.id.member_center_view, R.id.join_a_membership_group_view, R.id.app_protocol_title_view, R.id.help_center_view,
                R.id.cancellation_view, R.id.business_cooperation_view, R.id.version_num_view, R.id.setting_iv};
        String[] screens = {"RechargeActivity", "RechargeActivity", "WebActivity", "WebActivity",
                "AccountDeleteActivity", "BusinesSubmitActivity", "VersionDetailActivity", "SetMineCenterActivity"};
        for (int i = 0; i < ids.length; i++) {
            click(ids[i]);
            assertEquals("com.tordabex.home." + screens[i], started());
        }
        click(R.id.i_want_to_evaluate_view);
        View feedback = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView options = feedback.findViewById(R.id.feedback_list);
        // Ticks the first and third options.
        options.getChildAt(0).performClick();
        options.getChildAt(2).performClick();
        click(feedback, R.id.feedback_submit);
        String[] texts = main.getResources().getStringArray(R.array.feedback_options);
        // The ticked texts are joined by "、" in list order, e.g. texts[0]、texts[2].
        TestHost.await(() -> server.events().stream().anyMatch(e -> e.contains(texts[0] + "、" + texts[2])));
    }
}
