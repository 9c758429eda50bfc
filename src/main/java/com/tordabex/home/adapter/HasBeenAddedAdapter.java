/*
 * Lists apps that are already added. Each row shows the installed app's icon and label, looked up
 * by package name through AppIconLoader, plus a select area that is always in the unselected
 * state. A tap passes the bean and its current adapter position to an OnHasBeenAddedListener.
 * AutoSize adjusts the global density for the activity before each view holder is created.
 */
package com.tordabex.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.tordabex.home.bean.ImportApplicationBean;
import com.tordabex.home.util.AppIconLoader;
import com.tordabex.widgets.MarqueeTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenex.vmnq.R;

import me.jessyan.autosize.AutoSize;

public class HasBeenAddedAdapter extends BaseQuickAdapter<ImportApplicationBean, BaseViewHolder> {
    Activity activity;

    public HasBeenAddedAdapter(int layoutResId , Activity activity) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ImportApplicationBean bean) {
        ImageView itemAppIcon = holder.getView(R.id.item_app_icon);
        MarqueeTextView itemAppName = holder.getView(R.id.item_app_name);
        View itemAppSelect = holder.getView(R.id.item_app_select);
        ImageView itemSelectIcon = holder.getView(R.id.item_select_icon);
        // The select marker is always made visible with the unselected drawable; the bean has no
        // effect on it.
        itemAppSelect.setVisibility(View.VISIBLE);
        itemSelectIcon.setImageResource(R.drawable.select_app_no);
        AppIconLoader.loadAppIcon(activity,bean.getPackageName(),itemAppIcon, android.R.drawable.sym_def_app_icon);
        itemAppName.setText(AppIconLoader.getAppName(activity, bean.getPackageName()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at tap time, so it reflects moves made after binding,
                // and it can be RecyclerView.NO_POSITION (-1) while the holder is being removed.
                listener.onAppClick(bean, holder.getAdapterPosition());
            }
        });
    }

    private OnHasBeenAddedListener listener;

    public void setListener(OnHasBeenAddedListener listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Density is adjusted before the superclass inflates the item layout, so the item's
        // dimensions are converted with this activity's AutoSize settings.
        AutoSize.autoConvertDensityOfGlobal(activity);
        return super.onCreateViewHolder(parent, viewType);
    }

    public interface OnHasBeenAddedListener{
        void onAppClick(ImportApplicationBean bean, int adapterPosition);
    }
}
