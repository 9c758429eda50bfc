/*
 * Displays SearchAddressInfoBean results as an address line and a title, and delivers the tapped
 * bean to the public listener. That listener can be set directly or through
 * setOnSearchSelectListener, and it must be assigned before any row is clicked.
 */
package com.tordabex.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tordabex.home.bean.SearchAddressInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenex.vmnq.R;

public class SearchAdapter extends BaseQuickAdapter<SearchAddressInfoBean, BaseViewHolder> {

    public OnSearchSelectListener listener;

    public SearchAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SearchAddressInfoBean bean) {
        TextView address_tv = helper.getView(R.id.address_tv);
        TextView title_tv = helper.getView(R.id.title_tv);

        address_tv.setText(bean.getAddressName());
        title_tv.setText(bean.getTitle());

        // The click listener is attached again on every bind, so a recycled row always reports the
        // bean it currently shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onSearchResultSelected(bean);
            }
        });
    }

    public void setOnSearchSelectListener(OnSearchSelectListener listener) {
        this.listener = listener;
    }

    public interface OnSearchSelectListener{
        void onSearchResultSelected(SearchAddressInfoBean bean);
    }
}
