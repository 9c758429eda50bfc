/*
 * Drives the account tab: it shows the user ID, membership state, avatar, update badge, version
 * and a logout row. It routes taps on its rows to other screens, to dialogs or to an external
 * group-join link. getInstance hands out one shared fragment, which onDestroy releases.
 * onCreateView reads the stored config once and binds all views. onResume and
 * onHiddenChanged(false) then refresh the profile from the server, the avatar and badge from
 * stored values, and the logout row from two stored login flags, which logout resets.
 */
package com.tordabex.home.mine;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tordabex.bean.ConfigBean;
import com.tordabex.bean.UserBean;
import com.tordabex.settings.SettingsStore;
import com.tordabex.net.BaseBean;
import com.tordabex.net.BaseBeanCallback;
import com.tordabex.net.HttpHelper;
import com.tordabex.home.AccountDeleteActivity;
import com.tordabex.home.BusinesSubmitActivity;
import com.tordabex.home.NewMainActivity;
import com.tordabex.home.RechargeActivity;
import com.tordabex.home.SetMineCenterActivity;
import com.tordabex.home.VersionDetailActivity;
import com.tordabex.home.WebActivity;
import com.tordabex.home.dialog.FeedbackDialog;
import com.tordabex.home.dialog.LogoutDialog;
import com.tordabex.home.util.AnalyticsEvents;
import com.tordabex.home.util.Constants;
import com.tordabex.home.util.DateUtils;
import com.tordabex.home.util.VipState;
import com.tordabex.home.util.VirtualDeviceStore;
import com.tordabex.util.AppInfoHolder;
import com.tordabex.util.StringUtils;
import com.tordabex.util.ToastUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.melnenex.vmnq.R;

import com.alibaba.fastjson.JSON;

import per.goweii.actionbarex.common.ActionBarCommon;

public class MineFragment extends Fragment implements View.OnClickListener {
    private TextView vipStateText;
    private TextView userIdText;
    private ActionBarCommon actionBar;
    private RelativeLayout logoutView;
    /**
     * Read from SettingsStore on each view creation and used by the group and help rows.
     */
    private ConfigBean config;
    /**
     * A single shared instance while its host lives, so its view fields belong to whichever view it
     * inflated last.
     */
    private static MineFragment instance;
    private RoundedImageView userIcon;
    private View memberCenterView;
    private TextView versionText;
    private ImageView redMask;
    private View versionView;
    private ImageView settingIcon;

    /**
     * Returns the same fragment until onDestroy clears it, then creates a new one on the next
     * call.
     */
    public static MineFragment getInstance(){
        if(instance == null){
            instance = new MineFragment();
        }
        return instance;
    }
    /**
     * Fetches the profile, stores it, updates the VIP flag, and fills the ID and membership lines.
     * An empty data field or an error leaves the views as they were.
     */
    private void loadUserInfo(){
        // 请求用户信息
        HttpHelper.postAuthWithPkg("https://api.app.example/user/info", "", new BaseBeanCallback(new BaseBeanCallback.BaseBeanListener() {
            @Override
            public void onSuccess(BaseBean response) {
                if(StringUtils.isNotEmpty(response.getData())){
                    UserBean user = JSON.parseObject(response.getData(), UserBean.class);
                    SettingsStore.saveUser(user);
                    VirtualDeviceStore.setUserIsVip(user.getIsVip());
                    // The ID is zero-padded to five digits, so an ID of 42 shows as "ID: 00042",
                    // while longer IDs print in full.
                    userIdText.setText("ID: " + String.format("%05d", Long.valueOf(user.getId())));
                    // In audit mode the membership line shows a stored string instead of the
                    // server expiry, or the not-VIP text if nothing is stored.
                    if(VirtualDeviceStore.getAuditModelState() == 1){
                        String recordTime = SPUtils.getInstance().getString("record_event_time", getString(R.string.Not_a_VIP));
                        vipStateText.setText(recordTime);
                    }else{
                        // The expiry value is divided by 1000 and passed to formatTimestamp as a
                        // string, so 1234567000 becomes "1234567".
                        vipStateText.setText(user.getIsVip() == 1 ? getString(R.string.expired_time) + "：" + DateUtils.formatTimestamp(user.getEtm()/1000 + "", "yyyy-MM-dd HH:mm") : getString(R.string.Not_a_VIP));
                    }
                }
            }
            @Override
            public void onError(int code, String error) {}
        }));
    }

    /**
     * The logout row shows when either the SMS login flag or the one-tap login flag is true, and
     * hides when both are false or unset.
     */
    private void updateLogoutVisibility() {
        boolean showLogout = false;
        boolean isPhoneLogin = SPUtils.getInstance().getBoolean("sms_login", false);
        boolean isWeixinLogin = SPUtils.getInstance().getBoolean("weixin_login_state", false);
        if(isPhoneLogin  || isWeixinLogin){
            showLogout = true;
        }
        if(showLogout){
            logoutView.setVisibility(View.VISIBLE);
        }else {
            logoutView.setVisibility(View.GONE);
        }

    }

    /**
     * Clears the stored avatar URL and both login flags and resets the avatar image. It then
     * recomputes the row, which is now hidden because both flags are false.
     */
    private void logout(){
        SPUtils.getInstance().put(Constants.weixinHeadImgUrl, "");
        Glide.with(getContext()).load(getActivity().getDrawable(R.drawable.user_icon)).into(userIcon);
        SPUtils.getInstance().put("sms_login", false);
        SPUtils.getInstance().put("weixin_login_state", false);
        SPUtils.getInstance().put("", "");
        ToastUtils.show("Exit Success");
        updateLogoutVisibility();
    }

    /**
     * Binds every view field from the newly inflated root. Each later refresh reads these fields,
     * so this must run before any of them.
     */
    private void initViews(View rootView) {
        vipStateText = rootView.findViewById(R.id.user_vip_state);
        userIdText = rootView.findViewById(R.id.user_id);
        actionBar = rootView.findViewById(R.id.action_bar);
        logoutView = rootView.findViewById(R.id.setting_logout_view);
        userIcon = rootView.findViewById(R.id.user_icon);
        memberCenterView = rootView.findViewById(R.id.member_center_view);
        versionText = rootView.findViewById(R.id.version_num);
        redMask = rootView.findViewById(R.id.iv_mine_red_mask);
        versionView = rootView.findViewById(R.id.version_num_view);
        settingIcon = rootView.findViewById(R.id.setting_iv);

        rootView.findViewById(R.id.app_protocol_title_view).setOnClickListener(this);
        rootView.findViewById(R.id.people_protocol_title_view).setOnClickListener(this);
        rootView.findViewById(R.id.i_want_to_evaluate_view).setOnClickListener(this);
        rootView.findViewById(R.id.cancellation_view).setOnClickListener(this);
        rootView.findViewById(R.id.help_center_view).setOnClickListener(this);
        rootView.findViewById(R.id.join_a_membership_group_view).setOnClickListener(this);
        rootView.findViewById(R.id.business_cooperation_view).setOnClickListener(this);
        rootView.findViewById(R.id.part_view1).setOnClickListener(this);
        memberCenterView.setOnClickListener(this);
        logoutView.setOnClickListener(this);
        versionView.setOnClickListener(this);
        // The action bar's right icon and the settings icon both open the same settings screen.
        actionBar.setOnRightIconClickListener(new per.goweii.actionbarex.common.OnActionBarChildClickListener() {
            @Override
            public void onClick(View v) {
                SetMineCenterActivity.start(getContext());
            }
        });

        settingIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SetMineCenterActivity.start(getContext());
            }
        });


        versionText.setText("v"+ AppInfoHolder.getInstance().AppVersionName);
    }

    /**
     * Loads the stored avatar URL if one exists, or else the default icon. The red badge mirrors
     * NewMainActivity.hasUpdate at the moment of the call.
     */
    private void refreshAvatarAndMask() {
        String url = SPUtils.getInstance().getString(Constants.weixinHeadImgUrl, "");
        if(!TextUtils.isEmpty(url)){
            Glide.with(getContext()).load(url).into(userIcon);
        }else{
            userIcon.setImageResource(R.drawable.user_icon);
        }

        if(NewMainActivity.hasUpdate){
            redMask.setVisibility(View.VISIBLE);
        }else{
            redMask.setVisibility(View.GONE);
        }
    }
    /**
     * Appends key to a fixed app-scheme URI and starts an intent that carries only that URI as
     * data. Returns true once the start call succeeds, and false after a toast when no installed
     * app handles the scheme.
     */
    public static boolean openQQGroup(Context context, String key) {
        String url = "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key;
        try {
            Intent intent = new Intent();
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            ToastUtils.show("You have not installed QQ");
            return false;
        }
    }



    /**
     * Dispatches on the tapped view's ID, and each row that initViews binds to this fragment has
     * its own case.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.member_center_view:
                RechargeActivity.start2(getActivity());

                AnalyticsEvents.reportTalkingDataEvent(getContext(),"102055","点击进入会员中心-我的页面");
                break;
            case R.id.part_view1:
                RechargeActivity.start2(getActivity());
                AnalyticsEvents.reportTalkingDataEvent(getContext(),"102056","点击“您未开通会员“-我的页面");
                break;
            case R.id.app_protocol_title_view:
                WebActivity.start(getActivity(), getString(R.string.app_protocol_title), "https://app.example/UserProtocol.html");
                break;
            case R.id.people_protocol_title_view:
                WebActivity.start(getActivity(), getString(R.string.people_protocol_title), "https://app.example/yinsi.html");
                break;
            case R.id.setting_logout_view:
                // Logout runs only after the user confirms in the dialog.
                LogoutDialog dialog = new LogoutDialog(getContext(), getContext().getString(R.string.sure_login_out_tip));
                dialog.setListener(new LogoutDialog.LogoutListener() {
                    @Override
                    public void onClickYes() {
                        logout();
                    }
                });
                dialog.show();
                break;
            case R.id.i_want_to_evaluate_view:
                FeedbackDialog.showWithCallback(getContext(), new FeedbackDialog.FeedbackListener() {
                    @Override
                    public void onSuccess() {

                    }
                });
                break;
            case R.id.join_a_membership_group_view:
                // Non-members are sent to the recharge screen. Members open the group link from
                // the config key, or get a toast when the key is empty.
                if (VipState.getVipStatus() != 1) {
                    RechargeActivity.start2(getActivity());
                } else {
                    if (!TextUtils.isEmpty(config.getJoinQQKey())) {
                        openQQGroup(getContext(), config.getJoinQQKey());
                    } else {
                        ToastUtils.show("No group to join");
                    }
                }
                break;
            case R.id.cancellation_view:
                AccountDeleteActivity.start(getContext());
                break;
            case R.id.business_cooperation_view:
                BusinesSubmitActivity.start(getContext());
                break;
            case R.id.version_num_view:
                // In audit mode the version row does nothing.
                if (VipState.isAuditMode()) {
                    return;
                }
                VersionDetailActivity.start(getContext());
                break;
            case R.id.help_center_view:
                // Does nothing when no config is loaded or the config has no help URL.
                if (config != null) {
                    if(!TextUtils.isEmpty(config.getFeedbackCenterUrl()))
                    WebActivity.start(getActivity(), getString(R.string.help_center), config.getFeedbackCenterUrl());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home_mine, container, false);
        // Config is read once per view creation, so later changes to the stored config show only
        // after the view is rebuilt.
        config = SettingsStore.getConfig();
        initViews(rootView);

        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            loadUserInfo();
            refreshAvatarAndMask();
            updateLogoutVisibility();
        }
    }

    /**
     * The shared instance goes with its host, so it keeps no views of a closed screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared reference only if it still points to this fragment, so a newer
        // instance is kept.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the profile, the logout row and the avatar each time the fragment resumes. The
        // profile update lands later, when the request returns.
        loadUserInfo();
        updateLogoutVisibility();
        refreshAvatarAndMask();
    }
}
