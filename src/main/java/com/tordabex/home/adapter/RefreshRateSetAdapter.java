/*
 * Lists RefreshRateBean options with a name and a check image. The image depends on both the
 * bean's selection and DeviceInfo.isDefaultUiType, which gives four possible drawables. Taps pass
 * the bean to the public listener, which can be set through setOnRateSelectListener and must be
 * set before rows are clicked.
 */
package com.tordabex.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordabex.home.bean.RefreshRateBean;
import com.tordabex.home.util.DeviceInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenex.vmnq.R;

import org.jetbrains.annotations.NotNull;

public class RefreshRateSetAdapter extends BaseQuickAdapter<RefreshRateBean, BaseViewHolder> {

    public OnRateSelectListener listener;

    public RefreshRateSetAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, RefreshRateBean bean) {
        ImageView item_iv = helper.getView(R.id.item_iv);
        // Selection chooses between the yes and no images, and the UI type check chooses the white
        // variant when isDefaultUiType is true. For example, a selected row under the default UI
        // shows location_yes_white_icon.
        if (bean.isSelect()){
            if (DeviceInfo.isDefaultUiType()){
                item_iv.setImageResource(R.drawable.location_yes_white_icon);
            }else {
                item_iv.setImageResource(R.drawable.location_yes_icon);
            }
        }else {
            if (DeviceInfo.isDefaultUiType()){
                item_iv.setImageResource(R.drawable.location_no_white_icon);
            }else {
                item_iv.setImageResource(R.drawable.location_no_icon);
            }
        }
        TextView item_name = helper.getView(R.id.item_name);
        item_name.setText(bean.getRsName());

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bean is reported, not the position, and the adapter does not change any
                // selection itself.
                listener.onRateSelected(bean);
            }
        });
    }

    public void setOnRateSelectListener(OnRateSelectListener listener) {
        this.listener = listener;
    }

    public interface OnRateSelectListener{
        void onRateSelected(RefreshRateBean bean);
    }
}
