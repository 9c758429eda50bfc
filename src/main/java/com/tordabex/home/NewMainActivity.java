package com.tordabex.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.android.launcher3.event.ItemOpenEvent;
import com.melnenex.vmnq.R;
import com.tordabex.home.adapter.HomePagerAdapter;
import com.tordabex.home.util.VipState;
import com.tordabex.home.util.VirtualDeviceStore;
import com.tordabex.settings.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页: 虚拟机列表和我的两个标签页
 */
public class NewMainActivity extends BaseActivity {
    /**
     * 有新版本时我的页显示红点
     */
    public static boolean hasUpdate;
    private ViewPager viewPager;
    private TextView devicesTab;
    private TextView mineTab;
    private View addDeviceView;

    public static void start(Context context) {
        context.startActivity(new Intent(context, NewMainActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_main);
        viewPager = findViewById(R.id.main_view_pager);
        devicesTab = findViewById(R.id.tab_devices);
        mineTab = findViewById(R.id.tab_mine);
        addDeviceView = findViewById(R.id.add_device_view);
        viewPager.setAdapter(new HomePagerAdapter(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                refreshTabs();
            }
        });
        devicesTab.setOnClickListener(v -> viewPager.setCurrentItem(0));
        mineTab.setOnClickListener(v -> viewPager.setCurrentItem(1));
        addDeviceView.setOnClickListener(v -> addDevice());
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshTabs();
    }

    /**
     * 与列表空视图同一规则: 会员, 或非付费模式且还没有虚拟机时新建, 否则去开通会员
     */
    private void addDevice() {
        if (VipState.getVipStatus() == 1 || (!VipState.isPaymentMode() && VirtualDeviceStore.getDeviceNameList().isEmpty())) {
            AddMachineActivity.start(this);
        } else {
            RechargeActivity.start2(this);
        }
    }

    /**
     * 列表为空时由列表的空视图新建, 所以添加入口只在列表页且已有虚拟机时显示
     */
    private void refreshTabs() {
        int page = viewPager.getCurrentItem();
        devicesTab.setSelected(page == 0);
        mineTab.setSelected(page == 1);
        addDeviceView.setVisibility(page == 0 && !VirtualDeviceStore.getDeviceNameList().isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * 虚拟机被删除 (关闭桌面) 后回到列表页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onItemOpenEvent(ItemOpenEvent event) {
        if (event.openType == ItemOpenEvent.ITEM_OPEN_EXIT) {
            viewPager.setCurrentItem(0);
            refreshTabs();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
