package com.tordabex.home.adapter;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.melnenex.vmnq.R;
import com.tencent.mmkv.MMKV;
import com.tordabex.bean.ConfigBean;
import com.tordabex.home.bean.ChoosePhoneSizeSetBean;
import com.tordabex.home.bean.DeviceinforMationBean;
import com.tordabex.home.bean.ImportApplicationBean;
import com.tordabex.home.bean.PayModeBean;
import com.tordabex.home.bean.RechargeItemBean;
import com.tordabex.home.bean.RefreshRateBean;
import com.tordabex.home.util.VirtualDeviceStore;
import com.tordabex.settings.SettingsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    /**
     * JUnit builds a fresh instance per test, so each test gets its own activity and calls list.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private RecyclerView host(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // Each host call replaces the content view, so only the latest list is attached.
        activity.setContentView(list);
        return list;
    }

    private static View row(RecyclerView list, int position) {
        // Exact 1080x1920 specs force a layout, so view holders exist for the asked positions.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int icon(View row, int id) {
        // Identifies an icon by the drawable resource it was created from.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    // The chosen plan is drawn full size and the others shrunk; the old price is struck through, an empty tag hidden
    @Test
    public void rechargeRowsShowTheChosenPlan() {
        RechargeItemBean month = new RechargeItemBean(), year = new RechargeItemBean();
        month.name = "月卡";
        // Cost "18" is shown with a ¥ prefix. remark is the old price, drawn struck through.
        month.cost = "18";
        month.remark = "￥30";
        year.cost = "98";
        // A non-empty imageSrc shows the tag. The first plan has none, so its tag is GONE.
        year.imageSrc = "限时";
        year.isSelect = true;
        RechargeAdapter adapter = new RechargeAdapter(R.layout.recharge_item);
        RecyclerView list = host(adapter);
        adapter.setNewData(Arrays.asList(month, year));
        View other = row(list, 0), chosen = row(list, 1);
        assertEquals("月卡", text(other, R.id.tv_recharge_name));
        assertEquals("￥18", text(other, R.id.tv_recharge_price));
        assertTrue((((TextView) other.findViewById(R.id.tv_recharge_discount)).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals(View.GONE, other.findViewById(R.id.iv_recharge_discount_detail).getVisibility());
        assertEquals(View.VISIBLE, chosen.findViewById(R.id.iv_recharge_discount_detail).getVisibility());
        // The unchosen plan is scaled to 0.93 and the chosen one kept at 1, compared exactly.
        assertEquals(0.93f, other.findViewById(R.id.detail_view).getScaleX(), 0);
        assertEquals(1f, chosen.findViewById(R.id.detail_view).getScaleX(), 0);
    }

    // Pay modes are labelled by name, the chosen one is checked, and only the last row has the divider
    @Test
    public void payModeRowsAreLabelledAndTheChosenOneChecked() {
        PayModeBean alipay = new PayModeBean(), wechat = new PayModeBean();
        alipay.setPaymentName("支付宝");
        alipay.setSelect(true);
        wechat.setPaymentName("微信");
        PayModeAdapter adapter = new PayModeAdapter(R.layout.pay_mode_item);
        RecyclerView list = host(adapter);
        adapter.setNewData(Arrays.asList(alipay, wechat));
        View first = row(list, 0), last = row(list, 1);
        // The adapter appends a fixed suffix to each payment name.
        assertEquals("支付宝支付", text(first, R.id.pay_mode_text));
        assertEquals("微信支付", text(last, R.id.pay_mode_text));
        assertEquals(R.drawable.weixin_select_icon, icon(first, R.id.check_icon));
        assertEquals(R.drawable.pay_mode_no_select, icon(last, R.id.check_icon));
        // The first row's divider is INVISIBLE, not GONE, so it keeps its space.
        assertEquals(View.INVISIBLE, first.findViewById(R.id.line_icon_iv).getVisibility());
        assertEquals(View.VISIBLE, last.findViewById(R.id.line_icon_iv).getVisibility());
    }

    // The device's current setting is marked, with the icon set of the UI type
    @Test
    public void settingChoicesMarkTheCurrentOne() {
        RefreshRateSetAdapter rates = new RefreshRateSetAdapter(R.layout.set_choose_item_layout);
        RecyclerView list = host(rates);
        rates.setNewData(Arrays.asList(new RefreshRateBean(false, "60Hz"), new RefreshRateBean(true, "90Hz")));
        assertEquals("90Hz", text(row(list, 1), R.id.item_name));
        // With no UI type stored, the white icon set is used.
        assertEquals(R.drawable.location_yes_white_icon, icon(row(list, 1), R.id.item_iv));
        assertEquals(R.drawable.location_no_white_icon, icon(row(list, 0), R.id.item_iv));

        // This MMKV id and key must match what the adapter reads. A value of "other" switches it
        // to the non-white icons.
        MMKV.mmkvWithID("mmkv_get_xuniji_sp_info", MMKV.MULTI_PROCESS_MODE).encode("getCurSetUiType", "other");
        ChoosePhoneSizeSetBean size = new ChoosePhoneSizeSetBean(720, 1280, 320, 2f, "720x1280");
        size.setChoosed(true);
        ChoosePhoneSetAdapter sizes = new ChoosePhoneSetAdapter(R.layout.set_choose_item_layout);
        list = host(sizes);
        sizes.setNewData(Collections.singletonList(size));
        assertEquals("720x1280", text(row(list, 0), R.id.item_name));
        assertEquals(R.drawable.location_yes_icon, icon(row(list, 0), R.id.item_iv));
    }

    /**
     * Listener calls in order, as "method" or "method:secondArgument".
     */
    private final List<String> calls = new ArrayList<>();

    private RecyclerView deviceCard(String name) {
        VirtualDeviceStore.createNewDevice(activity, name);
        HomeMihexunjiAdapter adapter = new HomeMihexunjiAdapter(R.layout.mihexiniji_item_layout, activity);
        // The proxy answers every listener method with calls.add's boolean. It holds only while
        // the methods return void. Each method must take an argument, since args is null for none.
        adapter.setListener((HomeMihexunjiAdapter.OnHomeMihexunjiListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{HomeMihexunjiAdapter.OnHomeMihexunjiListener.class},
                (proxy, method, args) -> calls.add(method.getName() + (args.length > 1 ? ":" + args[1] : ""))));
        RecyclerView list = host(adapter);
        // The card bean is parsed from the stored device details, as the app stores them.
        adapter.setNewData(Collections.singletonList(JSON.parseObject(VirtualDeviceStore.getDeviceDetails(name), DeviceinforMationBean.class)));
        return list;
    }

    private static void paymentMode(int on) {
        ConfigBean config = new ConfigBean();
        // The config is persisted. The mask test sets it back to 0 at the end.
        config.setPaymentModel(on);
        SettingsStore.saveConfig(config);
    }

    // The VIP mask covers a card only in payment mode for a non-VIP user, and a tap on it is reported
    @Test
    public void vipMaskShowsOnlyInPaymentModeForNonVip() {
        paymentMode(1);
        RecyclerView list = deviceCard("vivo X60");
        View mask = row(list, 0).findViewById(R.id.masking_view);
        assertEquals(View.VISIBLE, mask.getVisibility());
        mask.performClick();
        assertEquals("[onMaskingClick]", calls.toString());

        // A data change is needed to rebind, or the old mask visibility stays.
        VirtualDeviceStore.setUserIsVip(1);
        list.getAdapter().notifyDataSetChanged();
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.masking_view).getVisibility());
        // Both are reset before the mode-off case so it is tested alone, and later tests start
        // non-VIP.
        VirtualDeviceStore.setUserIsVip(0);
        paymentMode(0);
        list.getAdapter().notifyDataSetChanged();
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.masking_view).getVisibility());
    }

    // Settings, run, clear space, a quick-launch app and the trailing add cell each reach the listener
    @Test
    public void cardActionsReachTheListener() {
        PackageInfo app = new PackageInfo();
        app.packageName = "com.example.one";
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = app.packageName;
        // The package is installed before the card and its quick-launch list are built.
        shadowOf(activity.getPackageManager()).installPackage(app);
        RecyclerView cards = deviceCard("小米11");
        // Saved after the card is bound, so a data change is needed to show the app.
        VirtualDeviceStore.saveFastStartApps("小米11", Collections.singletonList(new ImportApplicationBean(app.packageName)));
        cards.getAdapter().notifyDataSetChanged();
        View card = row(cards, 0);
        assertEquals("小米11", text(card, R.id.item_device_tv));
        // The run icon and the run view both report onRunClick, which is why it appears twice.
        for (int id : new int[]{R.id.item_set_iv, R.id.item_run_iv, R.id.item_run_view, R.id.clear_space_tv}) {
            card.findViewById(id).performClick();
        }
        RecyclerView apps = card.findViewById(R.id.app_list_install_ry);
        row(apps, 0).performClick();
        // Position 1 is the trailing add cell after the single app.
        row(apps, 1).performClick();
        assertEquals("[onSetClick, onRunClick, onRunClick, onClearSpaceClick, onAppLaunch:com.example.one, onAddAppClick]", calls.toString());
    }
}
