package com.tordabex.home;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.AuthTask;
import com.blankj.utilcode.util.SPUtils;
import com.melnenex.vmnq.R;
import com.melnenex.vmnq.wxapi.WeChatApp;
import com.tordabex.AssistantApp;
import com.tordabex.TestHost;
import com.tordabex.home.util.VirtualDeviceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The WeChat SDK package is instrumented so Robolectric loads its classes like framework code. The
 * pay-request test then reads back the request the app sends.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AssistantApp.class, instrumentedPackages = "com.tencent.mm.opensdk")
public class RechargeActivityTest extends LoggedInTest {

    /**
     * Plans arrive asynchronously from the stub server. Waiting for a non-empty list lets callers
     * tap rows at once.
     */
    static RechargeActivity open() throws Exception {
        RechargeActivity activity = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        RecyclerView plans = activity.findViewById(R.id.pay_recharge_view);
        TestHost.await(() -> plans.getAdapter().getItemCount() > 0);
        return activity;
    }

    /**
     * A RecyclerView binds view holders only after a layout pass. Without the 1080x1920 layout,
     * findViewHolderForAdapterPosition returns null.
     */
    static void tap(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Null when no dialog exists or the latest one is dismissed, so callers can wait until a given
     * text shows.
     */
    static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? ((TextView) dialog.findViewById(R.id.content_text)).getText().toString() : null;
    }

    /**
     * The login flag and the ticked agreement let the pay button skip both prompts. Without them
     * it asks for the agreement and then for login.
     */
    private RechargeActivity openLoggedInAndAgreed() throws Exception {
        SPUtils.getInstance().put("sms_login", true);
        RechargeActivity activity = open();
        activity.findViewById(R.id.pay_text_agreement_view).performClick();
        return activity;
    }

    @Test
    public void openingLoadsPlansAndPayModes() throws Exception {
        RechargeActivity activity = open();
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.pay_recharge_view)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.pay_mode)).getAdapter().getItemCount());
        // Three plans and two pay modes come from the stub server. The button shows the price of
        // the plan chosen on opening.
        assertEquals("确认协议并支付￥18", ((TextView) activity.findViewById(R.id.immediate_payment_tv)).getText().toString());
        TestHost.await(() -> ((TextView) activity.findViewById(R.id.account_user_id)).getText().toString().equals("ID: 10001"));
        // Tapping a privilege row is only required not to throw.
        tap(activity.findViewById(R.id.privilege_list_recycler), 0);
    }

    @Test
    public void weChatPlanCreatesOrderAndSendsPayRequest() throws Exception {
        WeChatApp.install();
        RechargeActivity activity = openLoggedInAndAgreed();
        // The second plan and second pay mode make the server record item 102 and "wxpay".
        tap(activity.findViewById(R.id.pay_recharge_view), 1);
        tap(activity.findViewById(R.id.pay_mode), 1);
        activity.findViewById(R.id.pay_btn).performClick();
        TestHost.await(() -> server.lastOrder() != null);
        assertEquals("wxpay", server.lastOrder().paymentCode);
        assertEquals(102, server.lastOrder().itemId);
        TestHost.await(() -> activity.findViewById(R.id.loading).getVisibility() == View.GONE);
        Intent request = WeChatApp.sentRequest();
        // The prepay id is "wx" followed by the order id, e.g. order 7 gives "wx7".
        assertEquals("wx" + server.lastOrder().id, request.getStringExtra("_wxapi_payreq_prepayid"));
    }

    @Test
    public void alipayUnpaidOffersRetryAndPaidMakesVip() throws Exception {
        RechargeActivity activity = openLoggedInAndAgreed();
        activity.findViewById(R.id.pay_btn).performClick();
        // The default auth status is not "9000", so the payment counts as unpaid and the retry
        // dialog appears.
        TestHost.await(() -> activity.getString(R.string.pay_again_tip).equals(dialogText()));
        assertEquals("alipay", server.lastOrder().paymentCode);
        try {
            // The status is shared state. The finally block restores "6001" so later tests start
            // unpaid.
            AuthTask.setResultStatus("9000");
            ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
            TestHost.await(activity::isFinishing);
            assertEquals(1, VirtualDeviceStore.getVipLevel());
        } finally {
            AuthTask.setResultStatus("6001");
        }
    }

    @Test
    public void payingAsksForAgreementThenLoginAndCancelStillPays() throws Exception {
        RechargeActivity activity = open();
        activity.findViewById(R.id.pay_btn).performClick();
        assertEquals(activity.getString(R.string.pay_confirm_tip), dialogText());
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        Dialog login = ShadowDialog.getLatestDialog();
        assertTrue(login.isShowing());
        // No order exists while the login prompt is open. Cancelling it still places the order.
        assertNull(server.lastOrder());
        login.findViewById(R.id.login_no_tv).performClick();
        TestHost.await(() -> server.lastOrder() != null);
    }

    @Test
    public void freeTrialIsRefusedUntilTheServerAllowsIt() throws Exception {
        RechargeActivity activity = open();
        View trial = activity.findViewById(R.id.free_entry_tv);
        assertEquals(View.VISIBLE, trial.getVisibility());
        trial.performClick();
        // While the server refuses trials, the refusal toast shows and the screen stays open.
        TestHost.await(() -> "暂无免费试用资格".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        server.allowTrials(true);
        trial.performClick();
        TestHost.await(activity::isFinishing);
        assertEquals(1, VirtualDeviceStore.getVipLevel());
    }
}
