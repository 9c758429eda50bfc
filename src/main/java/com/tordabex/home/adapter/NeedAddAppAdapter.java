/*
 * Binds ImportApplicationBean rows to an icon, a scrolling name and a selection overlay, resolving
 * the icon and label from the package name through AppIconLoader. Taps go to the listener
 * registered with setOnAppSelectListener, together with the row's adapter position, so that
 * listener must be set before any row is clicked. Each new view holder first reapplies the global
 * density conversion against the activity.
 */
package com.tordabex.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tordabex.home.bean.ImportApplicationBean;
import com.tordabex.home.util.AppIconLoader;
import com.tordabex.widgets.MarqueeTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenex.vmnq.R;

import me.jessyan.autosize.AutoSize;

public class NeedAddAppAdapter extends BaseQuickAdapter<ImportApplicationBean, BaseViewHolder> {

    private OnAppSelectListener listener;

    /**
     * Context for the icon and label lookups and for the density conversion, supplied by the
     * constructor.
     */
    Activity activity;
    public NeedAddAppAdapter(int layoutResId, Activity activity) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ImportApplicationBean bean) {
        ImageView item_app_icon = helper.getView(R.id.item_app_icon);
        MarqueeTextView item_app_name = helper.getView(R.id.item_app_name);
        View item_app_select = helper.getView(R.id.item_app_select);
        // The overlay is switched both ways on every bind, because a recycled holder keeps the
        // visibility left by the previous row.
        if (bean.isSelect){
            item_app_select.setVisibility(View.VISIBLE);
        }else {
            item_app_select.setVisibility(View.GONE);
        }
        ImageView item_select_icon = helper.getView(R.id.item_select_icon);
        // The check image is fixed, and only the overlay's visibility reflects selection.
        item_select_icon.setImageResource(R.drawable.select_app_yes);

        // The platform's default app icon is passed as the fallback drawable.
        AppIconLoader.loadAppIcon(activity,bean.getPackageName(),
                item_app_icon,
                android.R.drawable.sym_def_app_icon);

        item_app_name.setText(AppIconLoader.getAppName(activity,bean.getPackageName()));

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getAdapterPosition is read at click time, not at bind time, so the reported
                // position follows later moves of the row.
                listener.onAppSelected(bean,helper.getAdapterPosition());
            }
        });
    }

    public void setOnAppSelectListener(OnAppSelectListener listener) {
        this.listener = listener;
    }

    public  interface OnAppSelectListener{
        void onAppSelected(ImportApplicationBean bean,int position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Applied before the superclass inflates the row, so the row is laid out with the adapted
        // density.
        AutoSize.autoConvertDensityOfGlobal(activity);
        return super.onCreateViewHolder(parent, viewType);
    }
}
