/*
 * Shows membership plans, payment modes and fixed privilege and review lists, and takes the user
 * through buying a plan with Alipay or WeChat Pay, with an optional WeChat sign-in first. onCreate
 * builds the lists and loads plans and modes from the backend. The chosen plan, mode and mode
 * index live in fields shared by the click handlers. A purchase runs from the pay button through
 * the agreement and login checks to fetchPaymentAndCreateOrder, createOrder, then startAlipay or
 * startWeChatPay. The Alipay outcome returns through payResultHandler, while WeChat pay and
 * sign-in outcomes are read from stored flags in onResume and reset to 0 so each is handled once.
 */
package com.tordabex.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.AuthTask;
import com.tordabex.bean.AliPayBean;
import com.tordabex.bean.ConfigBean;
import com.tordabex.bean.UserBean;
import com.tordabex.settings.SettingsStore;
import com.tordabex.net.BaseBean;
import com.tordabex.net.BaseBeanCallback;
import com.tordabex.net.HttpHelper;
import com.tordabex.net.StringCallback;
import com.tordabex.pay.PayResult;
import com.tordabex.util.StringUtils;
import com.tordabex.util.ToastUtils;
import com.tordabex.home.adapter.MemberEvalutionAdapter;
import com.tordabex.home.adapter.PayModeAdapter;
import com.tordabex.home.adapter.ProGuardContentAdapter;
import com.tordabex.home.adapter.RechargeAdapter;
import com.tordabex.home.bean.PayModeBean;
import com.tordabex.home.bean.PaymentBean;
import com.tordabex.home.bean.ProGuardContentBean;
import com.tordabex.home.bean.RechargeItemBean;
import com.tordabex.home.wechat.WxConfig;
import com.tordabex.home.util.AnalyticsEvents;
import com.tordabex.home.util.Constants;
import com.tordabex.home.util.DateUtils;
import com.tordabex.home.util.VipState;
import com.tordabex.home.util.VirtualDeviceStore;
import com.tordabex.home.dialog.PayAgainListener;
import com.tordabex.home.dialog.PayAgainDialog;
import com.tordabex.home.dialog.PayConfirmDialog;
import com.tordabex.home.dialog.WeixinLoginDialog;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.melnenex.vmnq.R;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.alibaba.fastjson.JSON;
import org.json.JSONException;
import org.json.JSONObject;

import per.goweii.actionbarex.common.ActionBarCommon;

public class RechargeActivity extends AppCompatActivity {
    private RechargeAdapter rechargeAdapter;
    private ProGuardContentAdapter privilegeAdapter;
    private MemberEvalutionAdapter evaluationAdapter;
    private PayModeAdapter payModeAdapter;

    private RecyclerView rechargeRecycler;
    private RecyclerView privilegeRecycler;
    private RecyclerView evaluationRecycler;
    private RecyclerView payModeRecycler;
    private View payButton;
    private View loadingView;
    private RoundedImageView userIcon;
    private TextView accountIdText;
    private TextView discountText;
    private TextView vipStateText;
    private TextView freeEntryText;
    private ImageView joinVipImage;
    private TextView agreementText;
    private TextView immediatePayText;
    private ActionBarCommon actionBar;
    private View agreementView;
    private ImageView agreeImage;

    /**
     * Created in onCreate from WxConfig.appId and created again in startWeChatPay after that
     * shared field is overwritten with the appid from the order, so sign-in requests made
     * afterwards use the newer id.
     */
    private IWXAPI wxApi;
    /**
     * Filled by WxLoginHandler from the token and refresh responses; the validation and userinfo
     * URLs are built from openId and accessToken.
     */
    private String openId;
    private String accessToken;
    private String refreshToken;
    private String authScope;
    /**
     * Raw order JSON from the createorder response, kept as it was passed to startWeChatPay.
     */
    private String wxPayData;
    private WxLoginHandler wxHandler;
    private List<ProGuardContentBean> privileges = new ArrayList<>();
    /**
     * Null until loadPaymentConfig returns at least one plan; the pay button, agreement dialog and
     * login dialog do nothing without it.
     */
    private RechargeItemBean selectedRechargeItem;
    private PayModeBean selectedPayMode;
    /**
     * Position of the chosen mode in the adapter list; fetchPaymentAndCreateOrder uses it to pick
     * the mode from a freshly fetched list, so it must stay within that list's size.
     */
    private int selectedPayModeIndex;
    /**
     * Read once in onCreate; several checks call SettingsStore.getConfig() again instead, so they
     * may see a newer config than this field holds.
     */
    private ConfigBean config;
    /**
     * Only consulted when the config's payAgreeSate is 1; flipped by the agreement row and set
     * true when the agreement dialog is confirmed.
     */
    private boolean agreeChecked = false;
    /**
     * Order string taken from the createorder response and read by the worker thread in
     * startAlipay.
     */
    protected String aliPayOrder;

    /**
     * Receives the Alipay result map posted by the worker thread in startAlipay and handles it on
     * the main thread, where toasts, dialogs and finish are allowed; only message code 1 is acted
     * on.
     */
    @SuppressLint("HandlerLeak")
    private Handler payResultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.parse();
                    String resultInfo = payResult.getResultStatus();
                    // Status "9000" is the only one treated as success; any other status,
                    // cancellation included, goes to the retry dialog.
                    if (TextUtils.equals(resultInfo, "9000")) {
                        ToastUtils.showToast(R.string.recharge_success);
                        AnalyticsEvents.reportTalkingDataEvent(RechargeActivity.this, "102064", "支付成功");
                        // The VIP flag is set locally and the screen closes at once, without
                        // waiting for refreshUserInfo to confirm it from the server.
                        VirtualDeviceStore.setUserIsVip(1);
                        finish();
                    } else {
                        showPurchaseFailDialog();
                        AnalyticsEvents.reportTalkingDataEvent(RechargeActivity.this, "102065", "用户支付取消或支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * The order of calls matters: bindViews fills the view fields the init methods use, and the
     * success callback of loadPaymentConfig uses both rechargeAdapter and payModeAdapter, the
     * second created by initPayModeList on the next line. wxHandler must exist before
     * fetchWeChatJson posts to it, which first happens from onResume; being built here on the main
     * thread, it handles messages on that thread.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        wxApi = WXAPIFactory.createWXAPI(this, WxConfig.appId);
        config = SettingsStore.getConfig();
        bindViews();
        initRechargeList();
        initPrivilegeList();
        initEvaluationList();
        loadPaymentConfig();
        initPayModeList();
        bindClickListeners();
        wxHandler = new WxLoginHandler();

        AnalyticsEvents.reportTalkingDataEvent(this, "102057", "进入会员中心");
    }

    /**
     * Runs on every return to the screen, including coming back from WeChat or the login screen,
     * so it re-reads the server profile and consumes any sign-in or payment result left in
     * storage. handlePaymentResult runs last because a success finishes the activity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refreshUserInfo(null);
        handleWeChatLoginResult();
        refreshHeaderAndTrial();
        handlePaymentResult();
    }

    private void bindClickListeners() {
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the config fresh; when the agreement is required and not ticked, the
                // dialog ticks it on confirm and then performs the same login check as below, so
                // the pay flow resumes without a second tap.
                if (SettingsStore.getConfig().getPayAgreeSate() == 1 && !agreeChecked) {
                    showAgreementDialog();
                    return;
                }
                // Nothing is ordered until loadPaymentConfig has chosen a plan.
                if (null != selectedRechargeItem) {
                    boolean isSmsLogin = SPUtils.getInstance().getBoolean("sms_login", false);
                    boolean isWeixinLogin = SPUtils.getInstance().getBoolean("weixin_login_state", false);
                    // The login prompt appears only when the backend enables WeChat login and
                    // neither the SMS nor the WeChat login flag is set; otherwise the order starts
                    // directly.
                    if (config.getWeixinLogin() == 1 && !isSmsLogin && !isWeixinLogin) {
                        showLoginTypeDialog();
                    } else {
                        fetchPaymentAndCreateOrder();
                    }
                }
                // Reported on every tap, including taps stopped by the agreement or missing-plan
                // checks.
                AnalyticsEvents.reportTalkingDataEvent(RechargeActivity.this, "102063", "点击立即支付");
            }
        });
        freeEntryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestFreeTrial();
            }
        });
    }

    private void setupAgreementText() {
        // The span offsets are tied to this literal of 20 characters: the first six are the
        // lead-in, characters 6 to 13 are the first bracketed title (end 14) and 14 to 19 the
        // second (end 20). Editing the text means recomputing these offsets, or the colours and
        // links will cover the wrong words.
        SpannableString spannableString = new SpannableString("开通前请阅读《会员服务协议》《隐私政策》");
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ECCFB2")), 6, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ECCFB2")), 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Each ClickableSpan opens its document in WebActivity; updateDrawState sets the link
        // colour and turns off the underline a ClickableSpan draws by default.
        ClickableSpan textClick1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {//跳转到用户协议
                WebActivity.start(RechargeActivity.this, getString(R.string.user_people_protocol_title), "https://www.site.example/fuwuxieyi.html");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#A49587"));// 去下划线
                ds.setUnderlineText(false);

            }
        };
        spannableString.setSpan(textClick1, 6, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan textClick2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {//跳转到用户隐私

                WebActivity.start(RechargeActivity.this, getString(R.string.people_protocol_title), "https://www.site.example/yinsi.html");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#A49587"));// 去下划线
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(textClick2, 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        agreementText.setText(spannableString);
        // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpan
        // objects.
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Asks the user to accept the agreement; confirming ticks the box and repeats the pay button's
     * login check, so a change to either path belongs in both.
     */
    private void showAgreementDialog() {
        PayConfirmDialog dialog = new PayConfirmDialog(this);
        dialog.setListener(new PayConfirmDialog.PayConfirmListener() {
            @Override
            public void onClickYes() {
                // Confirming while no plan is selected leaves the agreement unticked and starts
                // nothing.
                if (null != selectedRechargeItem) {
                    agreeChecked = true;
                    agreeImage.setImageResource(R.drawable.weixin_select_icon);
                    boolean isSmsLogin = SPUtils.getInstance().getBoolean("sms_login", false);
                    boolean isWeixinLogin = SPUtils.getInstance().getBoolean("weixin_login_state", false);
                    if (config.getWeixinLogin() == 1 && !isSmsLogin && !isWeixinLogin) {
                        showLoginTypeDialog();
                    } else {
                        fetchPaymentAndCreateOrder();
                    }
                }

            }
        });
        dialog.show();
    }

    /**
     * Three fixed review entries built from string and drawable resources, laid out vertically; no
     * server data is involved.
     */
    private void initEvaluationList() {
        List<ProGuardContentBean> beanList = new ArrayList<>();
        beanList.add(new ProGuardContentBean(getString(R.string.evalution_c1), R.drawable.eva1_icon));
        beanList.add(new ProGuardContentBean(getString(R.string.evalution_c2), R.drawable.eav2_icon));
        beanList.add(new ProGuardContentBean(getString(R.string.evalution_c3), R.drawable.eva3_icon));
        evaluationAdapter = new MemberEvalutionAdapter(R.layout.member_evalution_item);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        evaluationRecycler.setLayoutManager(layoutManager);
        evaluationRecycler.setAdapter(evaluationAdapter);
        evaluationAdapter.setNewData(beanList);
    }

    /**
     * The adapter starts empty and is filled by loadPaymentConfig; the two-column grid lays the
     * modes out side by side.
     */
    private void initPayModeList() {
        payModeAdapter = new PayModeAdapter(R.layout.pay_mode_item);
        payModeRecycler.setAdapter(payModeAdapter);
        payModeAdapter.setOnPayModeSelectListener(new PayModeAdapter.OnPayModeSelectListener() {
            @Override
            public void onPayModeSelected(PayModeBean item) {
                // Selection is matched by id, so every item sharing the tapped id is marked and
                // the last matching position becomes the index used when ordering.
                selectedPayMode = item;
                for (int i = 0; i < payModeAdapter.getData().size(); i++) {
                    if (payModeAdapter.getData().get(i).id == item.id) {
                        payModeAdapter.getData().get(i).setSelect(true);
                        selectedPayModeIndex = i;
                    } else {
                        payModeAdapter.getData().get(i).setSelect(false);
                    }
                }
                payModeAdapter.notifyDataSetChanged();
            }
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        payModeRecycler.setLayoutManager(gridLayoutManager);
    }

    /**
     * On success the first plan and the first payment mode are preselected and the pay label is
     * refreshed. Nothing is selected when the plan list is missing or empty, and the response must
     * carry at least one payment mode whenever it carries plans, since the first one is selected
     * unconditionally.
     */
    private void loadPaymentConfig() {
        HttpHelper.postAuthWithPkg("https://backend.example/config/getpayment", "", new BaseBeanCallback(new BaseBeanCallback.BaseBeanListener() {
            @Override
            public void onSuccess(BaseBean result) {
                if (null != result && !TextUtils.isEmpty(result.getData())) {
                    PaymentBean item = JSON.parseObject(result.getData(), PaymentBean.class);
                    if (item.getRechargeItem() != null && item.getRechargeItem().size() > 0) {
                        item.getRechargeItem().get(0).setSelect(true);
                        selectedRechargeItem = item.getRechargeItem().get(0);
                        rechargeAdapter.setNewData(item.getRechargeItem());
                        payModeAdapter.setNewData(item.getPaymentList());
                        payModeAdapter.getData().get(0).setSelect(true);
                        selectedPayMode = payModeAdapter.getData().get(0);
                        selectedPayModeIndex = 0;
                        refreshPayButton();
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Falls back to a generic server-error message when the backend sends none.
                ToastUtils.showToast(TextUtils.isEmpty(msg) ? "服务器异常" : msg);
            }
        }));

    }

    /**
     * Four fixed privilege tiles in a four-column grid, so they fill a single row; taps on them
     * are ignored by the empty listener.
     */
    private void initPrivilegeList() {
        privileges.add(new ProGuardContentBean(getString(R.string.proguard_ad_free), R.drawable.add_pro1));
        privileges.add(new ProGuardContentBean(getString(R.string.proguard_file_management), R.drawable.add_pro2));
        privileges.add(new ProGuardContentBean(getString(R.string.proguard_quick_start), R.drawable.add_pro3));
        privileges.add(new ProGuardContentBean(getString(R.string.proguard_password_lock), R.drawable.add_pro4));
        privilegeAdapter = new ProGuardContentAdapter(R.layout.pro_guarad_content_item);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        privilegeRecycler.setLayoutManager(gridLayoutManager);
        privilegeRecycler.setAdapter(privilegeAdapter);
        // 特权格子只作展示, 点击不做处理
        privilegeAdapter.listener = bean -> {
        };
        if (null != privileges) {
            privilegeAdapter.setNewData(privileges);
        }
    }

    /**
     * Plans scroll horizontally; LinearLayoutManager defaults to vertical, so the orientation is
     * set explicitly.
     */
    private void initRechargeList() {
        rechargeAdapter = new RechargeAdapter(R.layout.recharge_item);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this); // 默认垂直
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rechargeRecycler.setLayoutManager(layoutManager);
        rechargeRecycler.setAdapter(rechargeAdapter);
        rechargeAdapter.setOnRechargeSelectListener(new RechargeAdapter.OnRechargeSelectListener() {
            @Override
            public void onRechargeSelected(int position) {
                // Single selection: only the tapped position is marked, the others are cleared,
                // and the pay label and discount note follow the new plan before the list is
                // redrawn.
                for (int i = 0; i < rechargeAdapter.getData().size(); i++) {
                    if (i == position) {
                        rechargeAdapter.getData().get(i).setSelect(true);
                        selectedRechargeItem = rechargeAdapter.getData().get(i);
                        refreshPayButton();
                    } else {
                        rechargeAdapter.getData().get(i).setSelect(false);
                    }
                }
                trackRechargeItemClick(position);
                rechargeAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Positions 0 to 4 each report their own event; taps on a sixth or later plan report nothing.
     */
    private void trackRechargeItemClick(int position) {
        if (position == 0) {
            AnalyticsEvents.reportTalkingDataEvent(this, "102058", "选择会员套餐1");
        } else if (position == 1) {
            AnalyticsEvents.reportTalkingDataEvent(this, "102059", "选择会员套餐2");
        } else if (position == 2) {
            AnalyticsEvents.reportTalkingDataEvent(this, "102060", "选择会员套餐3");
        } else if (position == 3) {
            AnalyticsEvents.reportTalkingDataEvent(this, "102061", "选择会员套餐4");
        } else if (position == 4) {
            AnalyticsEvents.reportTalkingDataEvent(this, "102062", "选择会员套餐5");
        }
    }

    /**
     * Requires selectedRechargeItem to be set; both callers call it right after assigning one. The
     * discount note is hidden when the plan has no remark. In agreement mode with a cost the label
     * carries the price, e.g. cost "30" ends the label with "￥30" at 16sp; otherwise the plain
     * payment label is shown at 18sp.
     */
    private void refreshPayButton() {
        if (TextUtils.isEmpty(selectedRechargeItem.getDiscRemark())) {
            discountText.setVisibility(View.GONE);
        } else {
            discountText.setVisibility(View.VISIBLE);
        }
        discountText.setText(selectedRechargeItem.getDiscRemark());
        if (SettingsStore.getConfig().getPayAgreeSate() == 1 && !TextUtils.isEmpty(selectedRechargeItem.getCost())) {
            immediatePayText.setText("确认协议并支付￥" + selectedRechargeItem.getCost());
            immediatePayText.setTextSize(16);
        } else {
            immediatePayText.setText(getString(R.string.immediate_payment));
            immediatePayText.setTextSize(18);
        }
    }

    /**
     * Shown only when the config read in onCreate enables it; "continue" re-runs the whole
     * fetch-and-order flow with the current plan and mode index.
     */
    private void showPurchaseFailDialog() {
        if (null != config && config.getShowPurchaseFail() == 1) {
            PayAgainDialog dialog = new PayAgainDialog(this);
            dialog.setListener(new PayAgainListener() {
                @Override
                public void onClickContinue() {
                    fetchPaymentAndCreateOrder();
                }
            });
            dialog.show();
        }
    }

    /**
     * Must run before any init method, since they all use the view fields assigned here. The
     * agreement row is shown, and its text built, only when the config requires agreement.
     */
    private void bindViews() {
        rechargeRecycler = findViewById(R.id.pay_recharge_view);
        privilegeRecycler = findViewById(R.id.privilege_list_recycler);
        evaluationRecycler = findViewById(R.id.eavlution_list_recycler);
        discountText = findViewById(R.id.tv_discount_description);
        freeEntryText = findViewById(R.id.free_entry_tv);
        payModeRecycler = findViewById(R.id.pay_mode);
        payButton = findViewById(R.id.pay_btn);
        loadingView = findViewById(R.id.loading);
        userIcon = findViewById(R.id.user_icon);
        accountIdText = findViewById(R.id.account_user_id);
        vipStateText = findViewById(R.id.user_vip_state);
        joinVipImage = findViewById(R.id.join_vip_iv);
        actionBar = findViewById(R.id.action_bar);
        agreementText = findViewById(R.id.pay_text_agreement);
        immediatePayText = findViewById(R.id.immediate_payment_tv);
        agreementView = findViewById(R.id.pay_text_agreement_view);
        agreeImage = findViewById(R.id.pay_image_agree);
        actionBar.setOnLeftIconClickListener(new per.goweii.actionbarex.common.OnActionBarChildClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsEvents.reportTalkingDataEvent(RechargeActivity.this, "102066", "退出会员中心");
                finish();
            }
        });
        if (SettingsStore.getConfig().getPayAgreeSate() == 1) {
            agreementView.setVisibility(View.VISIBLE);
            setupAgreementText();
        } else {
            agreementView.setVisibility(View.GONE);
        }
        agreementView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon is chosen from the old value before the flag flips: unticked shows the
                // selected icon and becomes true, ticked shows the empty icon and becomes false.
                agreeImage.setImageResource(agreeChecked ? R.drawable.pay_mode_no_select : R.drawable.weixin_select_icon);
                agreeChecked = !agreeChecked;
            }
        });

    }

    /**
     * Offers three choices: cancel skips login and orders anyway, WeChat sends an authorization
     * request, and password login opens LoginActivity. The WeChat outcome is not returned here;
     * handleWeChatLoginResult reads it from storage on the next onResume.
     */
    private void showLoginTypeDialog() {
        WeixinLoginDialog dialog = new WeixinLoginDialog(this);
        dialog.setListener(new WeixinLoginDialog.WeixinLoginListener() {
            @Override
            public void onCancel() {
                if (null != selectedRechargeItem) {
                    fetchPaymentAndCreateOrder();
                }
            }

            @Override
            public void onWeixinLogin() {
                // Without the WeChat app the request cannot be sent, so the user is told and this
                // choice ends here.
                if (!wxApi.isWXAppInstalled()) {
                    ToastUtils.showToast("当前设备未安装微信或者版本过低");
                    return;
                }
                final SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "none";
                wxApi.sendReq(req);
            }

            @Override
            public void onPasswordLogin() {
                LoginActivity.start(RechargeActivity.this, true);
            }
        });
        dialog.show();
    }

    /**
     * Shows the stored WeChat avatar, or the default icon when none is stored, and offers the
     * free-trial entry only when the config enables it and the VIP status is not 1.
     */
    private void refreshHeaderAndTrial() {
        String headImgUrl = SPUtils.getInstance().getString(Constants.weixinHeadImgUrl, "");
        if (!TextUtils.isEmpty(headImgUrl)) {
            Glide.with(this).load(headImgUrl).into(userIcon);
        } else {
            Glide.with(this).load(getDrawable(R.drawable.user_icon)).into(userIcon);
        }
        if (config.getFreeTrialEntry() == 1 && VipState.getVipStatus() != 1) {
            freeEntryText.setVisibility(View.VISIBLE);
        } else {
            freeEntryText.setVisibility(View.GONE);
        }
    }

    /**
     * Consumes the stored WeChat Pay outcome: -1 is failure or cancel, 1 is success, anything else
     * is ignored. The value is reset to 0 so the same outcome is not handled again on a later
     * resume. Success marks the user VIP locally and closes the screen.
     */
    private void handlePaymentResult() {
        int code = PreferenceManager.getDefaultSharedPreferences(this).getInt("wepay_result_code", 0);
        if (code == -1) {
            showPurchaseFailDialog();
            PreferenceManager.getDefaultSharedPreferences(this)
                    .edit().putInt("wepay_result_code", 0).apply();
            AnalyticsEvents.reportTalkingDataEvent(this, "102065", "用户支付取消或支付失败");
        } else if (code == 1) {
            PreferenceManager.getDefaultSharedPreferences(this)
                    .edit().putInt("wepay_result_code", 0).apply();
            AnalyticsEvents.reportTalkingDataEvent(this, "102064", "支付成功");
            VirtualDeviceStore.setUserIsVip(1);
            finish();
        }
    }

    /**
     * Consumes the stored WeChat sign-in outcome the same way, resetting it to 0. On success the
     * authorization code is read from the multi-process MMKV store and exchanged for a token,
     * which starts the WxLoginHandler chain at code 60001001; an empty code ends the flow
     * silently.
     */
    private void handleWeChatLoginResult() {
        int result = SPUtils.getInstance().getInt("WXENTRY_RESULT_CODE", 0);
        if (result == -1) {
            ToastUtils.showToast("微信登录失败");
            SPUtils.getInstance().put("WXENTRY_RESULT_CODE", 0);
        } else if (result == 1) {
            SPUtils.getInstance().put("WXENTRY_RESULT_CODE", 0);
            MMKV kv = MMKV.mmkvWithID("InterProcessKV", MMKV.MULTI_PROCESS_MODE);
            String code = kv.decodeString("wx_code_result", "");
            if (!TextUtils.isEmpty(code)) {
                //请求token
                String getTokenStr = String.format("https://api.weixin.qq.com/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code"
                        , WxConfig.appId, WxConfig.appSecret, code);
                fetchWeChatJson(60001001, getTokenStr);
            }
        }
    }

    /**
     * authV2 blocks until the Alipay flow ends, so it runs on a new thread and the result map is
     * sent to payResultHandler with code 1 for handling on the main thread.
     */
    private void startAlipay() {
        final Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                AuthTask authTask = new AuthTask(RechargeActivity.this);
                Map<String, String> result = authTask.authV2(aliPayOrder, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                payResultHandler.sendMessage(msg);
            }
        };
        // 在子线程中调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * The order JSON must contain appid, partnerid, prepayid, noncestr, timestamp, package and
     * sign; a missing key throws JSONException, which is only printed, so no payment starts. The
     * order's appid overwrites the shared WxConfig.appId and wxApi is recreated with it before
     * registering. The outcome is read later by handlePaymentResult.
     */
    private void startWeChatPay(String data) {
        try {
            JSONObject json = new JSONObject(data);
            WxConfig.appId = json.getString("appid");
            wxApi = WXAPIFactory.createWXAPI(this, WxConfig.appId);
            if (!wxApi.isWXAppInstalled()) {
                ToastUtils.showToast("当前设备未安装微信，请更换其他支付方式");
                return;
            }
            wxApi.registerApp(WxConfig.appId);
            PayReq req = new PayReq();
            req.appId = WxConfig.appId;
            req.partnerId = json.getString("partnerid");
            req.prepayId = json.getString("prepayid");
            req.nonceStr = json.getString("noncestr");
            req.timeStamp = json.getString("timestamp");
            req.packageValue = json.getString("package");
            req.sign = json.getString("sign");
            wxApi.sendReq(req);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts this screen for a result under request code 1001.
     */
    public static void start2(Activity activity) {
        activity.startActivityForResult(new Intent(activity, RechargeActivity.class), 1001);
    }

    /**
     * Parameter type of refreshUserInfo; it declares no methods.
     */
    interface UserInfoCallback {
    }

    /**
     * Runs the WeChat sign-in as a chain keyed by message code: 60001001 takes the token response
     * and asks for a token check, 60001002 reads the check and either fetches user info or
     * refreshes the token, 60001003 takes the refreshed tokens and fetches user info, and 60001004
     * stores the avatar and sign-in flag. Each response arrives through fetchWeChatJson under the
     * code passed with its request.
     */
    private class WxLoginHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            int code = msg.what;
            Bundle data = msg.getData();
            String url;
            switch (code) {
                case 60001001:
                    try {
                        // If any key is missing, as in an error response, getString throws, the
                        // exception is only printed and the chain stops without telling the user.
                        JSONObject json = new JSONObject(data.getString("result"));
                        accessToken = json.getString("access_token");
                        openId = json.getString("openid");
                        refreshToken = json.getString("refresh_token");
                        authScope = json.getString("scope");

                        //验证用户是否有效
                        url = String.format("https://api.weixin.qq.com/sns/auth?access_token=%s&openid=%s", accessToken, openId);
                        fetchWeChatJson(60001002, url);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 60001002:
                    try {
                        JSONObject json = new JSONObject(data.getString("result"));
                        // errcode 0 means the token passed the check; any other value falls back
                        // to the refresh-token request built from the stored refreshToken.
                        int errcode = json.getInt("errcode");
                        if (errcode == 0) {//当前token有效继续请求用户信息
                            url = String.format("https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s",
                                    accessToken, openId);
                            fetchWeChatJson(60001004, url);
                        } else {
                            String refreshTokenUrl = String.format("https://api.weixin.qq.com/sns/oauth2/refresh_token?appid=%s&grant_type=refresh_token&refresh_token=%s",
                                    WxConfig.appId, refreshToken);
                            fetchWeChatJson(60001003, refreshTokenUrl);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 60001003:
                    try {
                        JSONObject json = new JSONObject(data.getString("result"));
                        openId = json.getString("openid");
                        accessToken = json.getString("access_token");
                        refreshToken = json.getString("refresh_token");
                        authScope = json.getString("scope");

                        url = String.format("https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s", accessToken, openId);
                        fetchWeChatJson(60001004, url);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 60001004:
                    try {
                        JSONObject json = new JSONObject(data.getString("result"));
                        String headImgUrl = json.getString("headimgurl");
                        ToastUtils.showToast(getString(R.string.weixin_login_sucess));
                        SPUtils.getInstance().put(Constants.weixinHeadImgUrl, headImgUrl);
                        // Once this flag is set, the pay button and agreement dialog skip the
                        // login prompt.
                        SPUtils.getInstance().put("weixin_login_state", true);
                        Glide.with(RechargeActivity.this).load(headImgUrl).into(userIcon);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 60001005:
                    // A missing byte array in the bundle shows an error toast.
                    byte[] bitmap = data.getByteArray("imgdata");
                    if (bitmap != null) {
                        BitmapFactory.decodeByteArray(bitmap, 0, bitmap.length);
                    } else {
                        ToastUtils.showToast("头像图片获取失败");
                    }
                    break;
            }
        }
    }

    /**
     * Requires both selectedPayMode and selectedRechargeItem to be set; the loading view stays
     * visible until the backend answers and is hidden again on both outcomes.
     */
    private void createOrder() {
        Map<String, Object> params = new HashMap<>();
        params.put("paymentId", selectedPayMode.getId());
        params.put("rechargeItemId", selectedRechargeItem.getId());
        params.put("paymentCode", selectedPayMode.getPaymentCode());
        loadingView.setVisibility(View.VISIBLE);

        HttpHelper.postAuthWithPkg("https://backend.example/order/createorder", JSON.toJSONString(params), new BaseBeanCallback(new BaseBeanCallback.BaseBeanListener() {
            @Override
            public void onSuccess(BaseBean result) {
                loadingView.setVisibility(View.GONE);
                // An empty data field only hides the loading view; no payment starts.
                if (StringUtils.isNotEmpty(result.getData())) {
                    // The channel is picked by name: a mode whose name contains this literal goes
                    // to Alipay, and every other mode is treated as WeChat Pay.
                    if (selectedPayMode.getPaymentName().contains("支付宝")) {
                        AliPayBean aliPayBean = JSON.parseObject(result.getData(), AliPayBean.class);
                        aliPayOrder = aliPayBean.getBody();
                        startAlipay();
                    } else {
                        wxPayData = result.getData();
                        startWeChatPay(wxPayData);
                    }
                }
            }

            @Override
            public void onError(int code, String error) {
                loadingView.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(error)) {
                    ToastUtils.showErrorToast(error);
                } else {
                    ToastUtils.showToast(R.string.error_server);
                }
            }
        }));
    }

    /**
     * Fetches the payment list again and takes the chosen mode from that fresh list before
     * ordering; the plan chosen earlier is kept as it is. Nothing happens when the fresh response
     * has no plans.
     */
    private void fetchPaymentAndCreateOrder() {
        HttpHelper.postAuthWithPkg("https://backend.example/config/getpayment", "", new BaseBeanCallback(new BaseBeanCallback.BaseBeanListener() {
            @Override
            public void onSuccess(BaseBean result) {
                if (null != result && !TextUtils.isEmpty(result.getData())) {
                    PaymentBean item = JSON.parseObject(result.getData(), PaymentBean.class);
                    if (item.getRechargeItem() != null && item.getRechargeItem().size() > 0) {
                        // Picks by position, not by id: if the user chose index 1, the second
                        // entry of the fresh list is used even when the server has reordered the
                        // modes since loadPaymentConfig.
                        selectedPayMode = item.getPaymentList().get(selectedPayModeIndex);
                        createOrder();
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showToast(TextUtils.isEmpty(msg) ? "服务器异常" : msg);
            }
        }));
    }

    /**
     * On success the user is marked VIP only if VipState reports remaining free time, the server
     * message is shown if there is one, and the screen closes either way. Errors keep the screen
     * open with a toast.
     */
    private void requestFreeTrial() {
        HttpHelper.postAuth("https://backend.example/user/adfreeTrial", "", new BaseBeanCallback(new BaseBeanCallback.BaseBeanListener() {
            @Override
            public void onSuccess(BaseBean result) {
                if (VipState.getFreeTime2() > 0) {
                    VirtualDeviceStore.setUserIsVip(1);
                }
                if (!TextUtils.isEmpty(result.getMessage())) {
                    ToastUtils.showToast(result.getMessage());
                }
                RechargeActivity.this.finish();
            }

            @Override
            public void onError(int code, String error) {
                if (!TextUtils.isEmpty(error)) {
                    ToastUtils.showErrorToast(error);
                } else {
                    ToastUtils.showToast(R.string.error_server);
                }
            }
        }));
    }

    /**
     * Performs a GET and forwards the body to wxHandler under requestCode in the "result" key;
     * failures are dropped, so the sign-in chain simply stops at that step.
     */
    private void fetchWeChatJson(final int requestCode, String url) {
        HttpHelper.getRequest(url, new StringCallback(new StringCallback.StringListener() {
            @Override
            public void onSuccess(String jsonString) {
                Message msg = Message.obtain();
                msg.what = requestCode;
                Bundle bundle = new Bundle();
                bundle.putString("result", jsonString);
                msg.setData(bundle);
                wxHandler.sendMessage(msg);
            }

            @Override
            public void onError(int code, String error) {
            }
        }));
    }

    /**
     * Saves the server profile, syncs the local VIP flag and fills the header; on error or empty
     * data the header keeps its previous content.
     */
    public void refreshUserInfo(@Nullable UserInfoCallback callback) {
        HttpHelper.postAuthWithPkg("https://backend.example/user/info", "", new BaseBeanCallback(new BaseBeanCallback.BaseBeanListener() {
            @Override
            public void onSuccess(BaseBean result) {
                if (StringUtils.isNotEmpty(result.getData())) {
                    UserBean userBean = JSON.parseObject(result.getData(), UserBean.class);
                    SettingsStore.saveUser(userBean);
                    VirtualDeviceStore.setUserIsVip(userBean.getIsVip());

                    // The id must parse as a number and is zero-padded to five digits, e.g. "42"
                    // gives "ID: 00042"; longer ids print in full.
                    accountIdText.setText("ID: " + String.format("%05d", Long.parseLong(userBean.getId())));
                    // etm is divided by 1000 and passed as a string, so it is treated as
                    // milliseconds, e.g. 1700000000000 becomes "1700000000" before formatting as
                    // "yyyy-MM-dd HH:mm".
                    vipStateText.setText(userBean.getIsVip() == 1 ?
                            getString(R.string.expired_time) + "：" + DateUtils.formatTimestamp(userBean.getEtm() / 1000L + "", "yyyy-MM-dd HH:mm") :
                            getString(R.string.Not_a_VIP));
                    joinVipImage.setImageResource(userBean.getIsVip() == 1 ? R.drawable.user_vip_yes_icon : R.drawable.user_vip_state);
                }
            }

            @Override
            public void onError(int code, String error) {
            }
        }));
    }
}
