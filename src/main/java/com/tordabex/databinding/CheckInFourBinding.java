package com.tordabex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melnenex.vmnq.R;

/**
 * 打卡水印布局 (layout_check_in_special) 的视图绑定
 */
public final class CheckInFourBinding {
    /**
     * rootView is the view passed to bind; rootLayout is a separate child looked up by id.
     */
    private final View rootView;
    public final View rootLayout;
    public final View contentLayout;
    public final ImageView ivClose;
    public final TextView tvTime;
    public final TextView tvDate;
    public final TextView tvDateText;
    public final LinearLayout firstItemLayout;
    public final LinearLayout itemsLayout;
    public final TextView tvAddress;
    public final TextView tvWeather;
    public final TextView tvLaLo;
    public final TextView tvRemark;
    public final LinearLayout customLayout;

    private CheckInFourBinding(View rootView) {
        this.rootView = rootView;
        rootLayout = rootView.findViewById(R.id.root_layout);
        contentLayout = rootView.findViewById(R.id.content_layout);
        ivClose = rootView.findViewById(R.id.iv_close);
        tvTime = rootView.findViewById(R.id.tv_time);
        tvDate = rootView.findViewById(R.id.tv_date);
        tvDateText = rootView.findViewById(R.id.tv_date_text);
        firstItemLayout = rootView.findViewById(R.id.first_item_layout);
        itemsLayout = rootView.findViewById(R.id.items_layout);
        tvAddress = rootView.findViewById(R.id.tv_address);
        tvWeather = rootView.findViewById(R.id.tv_weather);
        tvLaLo = rootView.findViewById(R.id.tv_la_lo);
        tvRemark = rootView.findViewById(R.id.tv_remark);
        customLayout = rootView.findViewById(R.id.custom_layout);
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * Only binds an already inflated view. Any id missing from it leaves the matching field null.
     */
    public static CheckInFourBinding bind(View rootView) {
        return new CheckInFourBinding(rootView);
    }
}
