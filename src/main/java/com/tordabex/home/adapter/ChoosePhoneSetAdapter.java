/*
 * Renders a single-choice list of phone settings: each row shows its content text and a chosen or
 * unchosen marker. Tapping anywhere on a row hands its bean to an OnChoosePhoneSetListener. The
 * marker comes only from each bean's isChoosed flag, and the adapter never changes that flag, so a
 * new marker appears only after the data is rebound.
 */
package com.tordabex.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordabex.home.bean.ChoosePhoneSizeSetBean;
import com.tordabex.home.util.DeviceInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenex.vmnq.R;

import org.jetbrains.annotations.NotNull;

public class ChoosePhoneSetAdapter extends BaseQuickAdapter<ChoosePhoneSizeSetBean, BaseViewHolder> {

    public ChoosePhoneSetAdapter(int layoutResId){
        super(layoutResId);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ChoosePhoneSizeSetBean bean) {
        ImageView itemIv = helper.getView(R.id.item_iv);
        TextView itemName = helper.getView(R.id.item_name);
        // Picks one of four drawables: isChoosed picks yes or no, and DeviceInfo.isDefaultUiType
        // picks the white variant. For example, a chosen row in the default UI type gets
        // location_yes_white_icon, and an unchosen row outside it gets location_no_icon.
        if (bean.isChoosed()) {
            if(DeviceInfo.isDefaultUiType()) {
                itemIv.setImageResource(R.drawable.location_yes_white_icon);
            }else {
                itemIv.setImageResource(R.drawable.location_yes_icon);
            }
        } else {
        if(DeviceInfo.isDefaultUiType()) {
            itemIv.setImageResource(R.drawable.location_no_white_icon);
        }else {
            itemIv.setImageResource(R.drawable.location_no_icon);
        }
        }
        itemName.setText(bean.getContentValue());
        // The whole row is the tap target, and the callback receives the bean captured in this
        // bind.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPhoneSetClick(bean);
            }
        });
    }

    public OnChoosePhoneSetListener listener;

    public void setListener(OnChoosePhoneSetListener listener) {
        this.listener = listener;
    }

    public interface OnChoosePhoneSetListener{
        void onPhoneSetClick(ChoosePhoneSizeSetBean bean);

    }
}
