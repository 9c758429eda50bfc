/*
 * Shows feedback options, each with its text and a selected or unselected icon taken from the
 * bean's isSelect flag. Taps on a row go to an OnFeedBackListener. The no-argument constructor
 * fixes the row layout to feedback_item.
 */
package com.tordabex.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tordabex.home.bean.FeedBackBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenex.vmnq.R;

public class FeedBackAdapter extends BaseQuickAdapter<FeedBackBean , BaseViewHolder> {
    public FeedBackAdapter() {
        super(R.layout.feedback_item);
    }

    public boolean selectMode = false;
    @Override
    protected void convert(@NonNull BaseViewHolder helper, FeedBackBean bean) {
        ImageView selectStateIcon = helper.getView(R.id.select_state_icon);
        TextView feedbackText = helper.getView(R.id.feedback_text);
        feedbackText.setText(bean.getText());
        // The icon is set in both branches, so a recycled holder never keeps the previous row's
        // state.
        if(bean.isSelect()) {
            selectStateIcon.setImageResource(R.drawable.feed_select_yes_icon);
        }else {
            selectStateIcon.setImageResource(R.drawable.feed_select_no_icon);
        }
        // The adapter does not flip isSelect itself; the icon changes only once the bean is
        // updated and the row is rebound.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onFeedBackClick(bean);
            }
        });
    }

    public OnFeedBackListener listener;

    public void setListener(OnFeedBackListener listener) {
        this.listener = listener;
    }

    public interface OnFeedBackListener{
        void onFeedBackClick(FeedBackBean bean);

    }
}
