/*
 * Binds the home card for each virtual device: storage text and a two-slice pie chart, run and
 * settings actions, a clean-space action, last-run and power text, a masking layer, and a nested
 * grid of quick-start apps. Every user action leaves through OnHomeMihexunjiListener. Binding also
 * decides whether to show the one-time novice guide, sometimes after an experience dialog, and
 * posts a GuideShowTask that highlights the run button. pieChart, runView and appRecyclerView are
 * replaced on each convert call, so they refer to the most recently bound holder.
 */
package com.tordabex.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.custom.utils.ContextUtils;
import com.android.launcher3.custom.utils.FileUtils;
import com.tordabex.AssistantApp;
import com.tordabex.home.View.GuideOverlayView;
import com.tordabex.home.View.PieChart;
import com.tordabex.home.bean.DeviceinforMationBean;
import com.tordabex.home.bean.ImportApplicationBean;
import com.tordabex.home.bean.PieChartBean;
import com.tordabex.home.dialog.ExperienceTipDialog;
import com.tordabex.home.util.AnalyticsEvents;
import com.tordabex.home.util.VipState;
import com.tordabex.home.util.VirtualDeviceStore;
import com.tordabex.util.ChannelUtil;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenex.vmnq.R;

import java.util.ArrayList;
import java.util.List;

public class HomeMihexunjiAdapter extends BaseQuickAdapter<DeviceinforMationBean, BaseViewHolder> {
    /**
     * Instance guard so a guide is scheduled at most once per adapter, even though convert runs
     * again on every rebind. The shared preference checked in showNoviceGuide keeps it from
     * appearing again in later sessions.
     */
    private boolean noviceGuidePending = true;

    private HomeAppLicationAdapter appAdapter;

    private RecyclerView appRecyclerView;

    /**
     * Assigned in convert and read by GuideShowTask as the highlight target.
     */
    TextView runView;

    /**
     * The first updatePieChart clears this, so only that call animates. Setting it back to true
     * makes the next bind animate again.
     */
    public boolean firstAnimation = true;

    PieChart pieChart;

    public HomeMihexunjiAdapter(int layoutResId , Activity activity) {
        super(layoutResId);
        this.activity = activity;
    }

    Activity activity;


    /**
     * Rebuilds the nested grid on every bind. The device's quick-start apps come from
     * VirtualDeviceStore, keyed by its unique name, and a trailing Add_to entry is added. A new
     * HomeAppLicationAdapter shows them in four columns. An app tap becomes onAppLaunch with the
     * package name and an add tap becomes onAddAppClick, and each also logs an analytics event.
     */
    private void bindAppList(DeviceinforMationBean bean){
        List<ImportApplicationBean> list = new ArrayList<>();
        list = com.tordabex.home.util.VirtualDeviceStore.getFastStartApps(bean.getUniqueName());
        // This appended entry is what HomeAppLicationAdapter draws as the add tile at the last
        // position.
        list.add(new ImportApplicationBean(activity.getString(R.string.Add_to)));
        appAdapter = new HomeAppLicationAdapter(R.layout.import_app_item_layout ,activity);
        appRecyclerView.setHasFixedSize(true);
        appRecyclerView.setLayoutManager(new GridLayoutManager(activity,4));
        appRecyclerView.setAdapter(appAdapter);

        appAdapter.setListener(new HomeAppLicationAdapter.OnHomeAppListener() {
            @Override
            public void onAppClick(ImportApplicationBean app, int adapterPosition) {
                listener.onAppLaunch(bean,app.getPackageName());
                AnalyticsEvents.reportTalkingDataEvent(AssistantApp.getApp(),"102029","使用快捷启动-首页");
            }

            @Override
            public void onAddClick(ImportApplicationBean app, int adapterPosition) {
                listener.onAddAppClick(bean);
                AnalyticsEvents.reportTalkingDataEvent(AssistantApp.getApp(),"102030","添加快捷应用-首页");
            }
        });
        appAdapter.setNewData(list);

    }

    private void updatePieChart(int value) {
        // 1. 准备颜色数组：第一段绿色，第二段橙色
        int[] colors = new int[]{
                ContextUtils.getApplication().getResources().getColor(R.color.ff11aa66),
                ContextUtils.getApplication().getResources().getColor(R.color.ffaa44)
        };

        // 2. 准备数据集合：固定两段，总和 = 100
        List<PieChartBean> pieChartBeans = new ArrayList<>();
        // value is the storage percent from FileUtils, and no clamping is applied, so it must stay
        // within 0 to 100 for both slices to be non-negative. With 30, the first slice gets 70 and
        // the second gets 30.
        int total = 100;
        int remaining = total - value;

        for (int i = 0; i < 2; i++) {
            PieChartBean bean = new PieChartBean();
            bean.setColor(colors[i]);
            if (i == 0) {
                // 第一段：100 - value
                bean.setVaule(remaining);
                bean.setCheck(false);
            } else {
                // 第二段：value
                bean.setVaule(value);
                bean.setCheck(true);
            }
            pieChartBeans.add(bean);
        }

        // 3. 把两段数据交给 PieChart
        pieChart.setData(pieChartBeans);

        // 4. 仅第一次以动画绘制饼图
        if (firstAnimation) {
            // Cleared before animate is called, so later binds only replace the data without
            // replaying the 2000 ms animation.
            firstAnimation = false;
            pieChart.animate(2000);
        }
    }


    @Override
    protected void convert(@NonNull BaseViewHolder holder, DeviceinforMationBean bean) {
        View maskingView = holder.getView(R.id.masking_view);
        // The mask is hidden when the VIP level is 1 or payment mode is off. Otherwise it covers
        // the card, and taps on it go to onMaskingClick instead of the controls underneath.
        if (VirtualDeviceStore.getVipLevel() == 1 || !VipState.isPaymentMode()) {
            maskingView.setVisibility(View.GONE);
        }else{
            maskingView.setVisibility(View.VISIBLE);
        }
        maskingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onMaskingClick(bean);
            }
        });



        TextView storageOccupancyNum = holder.getView(R.id.storage_occupancy_num);
              storageOccupancyNum.setText(FileUtils.getAppStorageSpace());


        TextView itemDeviceTv = holder.getView(R.id.item_device_tv);
        ImageView itemSetIv = holder.getView(R.id.item_set_iv);
        pieChart = holder.getView(R.id.PieChart);
        runView = holder.getView(R.id.item_run_iv);
        TextView clearSpaceTv = holder.getView(R.id.clear_space_tv);
        TextView lastRunTimeTv = holder.getView(R.id.last_run_time);
        TextView powerLastOperationTv = holder.getView(R.id.power_last_operation_tv);

        // Hidden only when audit mode is on and the channel equals one specific value. Every other
        // case sets it visible again, which also restores a recycled holder.
        if(VipState.isAuditMode() && ChannelUtil.getChannel().equals("vivo")){
            clearSpaceTv.setVisibility(View.GONE);
        }else{
            clearSpaceTv.setVisibility(View.VISIBLE);
        }
        lastRunTimeTv.setText(VirtualDeviceStore.getRunTimeText());
        powerLastOperationTv.setText(VirtualDeviceStore.getOperatingPowerText());
        appRecyclerView = holder.getView(R.id.app_list_install_ry);
         itemDeviceTv.setText(bean.getUniqueName());

        // Uses the same FileUtils storage source as the text above, here as a percent.
        updatePieChart(FileUtils.getAppStorageSpacePercent());

        // This adapter only reads this key, and it defaults to true when unset.
        boolean isFirstOpen = SPUtils.getInstance().getBoolean("audio_mode_first_open", true);
        // The experience dialog appears only when the audit model state is 1 and the first-open
        // flag is true; in that case the guide check waits for its yes button. In every other case
        // the guide check runs at once.
        if (!(VirtualDeviceStore.getAuditModelState() == 1 && isFirstOpen)) {
            showNoviceGuide(bean);
        }else{
            ExperienceTipDialog experienceTipDialog = new ExperienceTipDialog(activity);
            experienceTipDialog.setListener(new ExperienceTipDialog.ExperienceListener() {
                @Override
                public void onClickYes() {
                    showNoviceGuide(bean);
                }
            });
            experienceTipDialog.show();
        }

        itemSetIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSetClick(bean);
            }
        });
        runView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRunClick(bean);
            }
        });
        clearSpaceTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClearSpaceClick(bean);
            }
        });



        // Both the run icon and the item_run_view container trigger onRunClick for the same bean.
        holder.getView(R.id.item_run_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRunClick(bean);
            }
        });

        // Runs last, after appRecyclerView has been set to this holder's list view.
        bindAppList(bean);

    }
    /**
     * Asks PowerManager whether this app's package is exempt from battery optimizations, and
     * returns false if the service can't be obtained. API 23 is required because
     * isIgnoringBatteryOptimizations was added there.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public boolean isBatteryOptimizationIgnored() {
        PowerManager powerManager = (PowerManager) AssistantApp.getApp().getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            return powerManager.isIgnoringBatteryOptimizations(AssistantApp.getApp().getPackageName());
        }
        return false;
    }


    /**
     * Read at tap time by each click handler here, by the nested grid callbacks and by
     * GuideDismissListener, so it must be set before the user can interact with a bound card.
     */
    public OnHomeMihexunjiListener listener;

    public void setListener(OnHomeMihexunjiListener listener) {
        this.listener = listener;
    }


    public interface OnHomeMihexunjiListener {
        void onRunClick(DeviceinforMationBean bean);

        void onClearSpaceClick(DeviceinforMationBean bean);

        void onSetClick(DeviceinforMationBean bean);

        void onAddAppClick(DeviceinforMationBean bean);

        void onAppLaunch(DeviceinforMationBean bean,String packageName);

        void onMaskingClick(DeviceinforMationBean bean);

        void onGuideShown(DeviceinforMationBean bean);
    }

    /**
     * 条件满足时只显示一次新手引导
     */
    public void showNoviceGuide(DeviceinforMationBean bean) {
        // Defaults to true, so a guide is allowed until one of the proceeding branches below
        // writes false.
        boolean isNoviceGuideShow = PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("noviceguidehomesate", true);
        // Two paths reach the guide, and both need noviceGuidePending and the stored flag. Outside
        // payment mode nothing else is needed; in payment mode the VIP level must also be 1. For
        // example, payment mode with VIP level 0 returns without showing the guide or clearing
        // either flag.
        if (noviceGuidePending && isNoviceGuideShow && !VipState.isPaymentMode()) {
            // Both guards are cleared before the task is posted, so a rebind during the 200 ms
            // delay can't schedule a second guide.
            noviceGuidePending = false;

            PreferenceManager.getDefaultSharedPreferences(activity)
                    .edit()
                    .putBoolean("noviceguidehomesate", false)
                    .apply();
        } else if (!noviceGuidePending || !isNoviceGuideShow || !VipState.isPaymentMode() || VirtualDeviceStore.getVipLevel() != 1) {
            return;
        } else {
            noviceGuidePending = false;
            PreferenceManager.getDefaultSharedPreferences(activity)
                    .edit()
                    .putBoolean("noviceguidehomesate", false)
                    .apply();
        }


        // A fresh component for each guide. GuideShowTask gives it a GuideDismissListener once the
        // overlay exists.
        final GuideOverlayView guideView = new GuideOverlayView();

        // 延迟200ms弹出
        new Handler().postDelayed(new GuideShowTask(this, guideView, bean), 200);

    }
}
