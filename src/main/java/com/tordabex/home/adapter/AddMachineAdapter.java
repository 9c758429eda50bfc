/*
 * Binds each AddMachineBean into a row showing its icon resource and function name. Taps on the
 * row's add button go to an OnAddMachineListener. The listener is read when the tap happens, so
 * setListener may be called after binding but must be called before any tap.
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

public class AddMachineAdapter extends BaseQuickAdapter<AddMachineBean, BaseViewHolder> {

    public AddMachineAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder,AddMachineBean bean) {
        ImageView itemIv = holder.getView(R.id.item_app_iv);
        TextView itemName = holder.getView(R.id.item_app_name);
        itemIv.setImageResource(bean.getIconRid());
        itemName.setText(bean.getFunName());
        // Only the add button is a tap target, not the whole row. The click handler captures the
        // bean from this bind, and a recycled holder gets a new handler the next time convert
        // runs.
        holder.getView(R.id.item_add_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onMachineClick(bean);
            }
        });
    }

    public OnAddMachineListener listener;

    public void setListener(OnAddMachineListener listener) {
        this.listener = listener;
    }

    public interface OnAddMachineListener{
        void onMachineClick(AddMachineBean bean);

    }
}
