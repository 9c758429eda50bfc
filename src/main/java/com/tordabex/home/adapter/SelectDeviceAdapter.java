/*
 * Shows AddMachineBean entries with an icon resource, a function name and a check image, and
 * passes the tapped bean to OnDeviceSelectListener. The adapter never changes isSelect itself, so
 * a caller must update the beans and refresh the list for the check image to move.
 */
package com.tordabex.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tordabex.home.bean.AddMachineBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenex.vmnq.R;

public class SelectDeviceAdapter extends BaseQuickAdapter<AddMachineBean, BaseViewHolder> {

    public OnDeviceSelectListener listener;

    public SelectDeviceAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AddMachineBean bean) {

        ImageView item_app_iv = helper.getView(R.id.item_app_iv);
        TextView item_app_name = helper.getView(R.id.item_app_name);
        ImageView item_select_iv = helper.getView(R.id.item_select_iv);

        item_app_iv.setImageResource(bean.getIconRid());
        item_app_name.setText(bean.getFunName());
        // Unlike RefreshRateSetAdapter, this adapter uses only the white check drawables, whatever
        // the UI type.
        if (bean.isSelect()){
            item_select_iv.setImageResource(R.drawable.location_yes_white_icon);
        }else {
            item_select_iv.setImageResource(R.drawable.location_no_white_icon);
        }

        // Installed on each bind so that a recycled row reports the bean it currently shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onDeviceSelected(bean);
            }
        });
    }

    public void setOnDeviceSelectListener(OnDeviceSelectListener listener) {
        this.listener = listener;
    }

    public interface OnDeviceSelectListener{
        void onDeviceSelected(AddMachineBean bean);
    }
}
