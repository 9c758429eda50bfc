/*
 * Lists installed apps to pick for import. Each row shows an icon and label looked up by package
 * name, and a selection marker visible only when the bean's isSelect field is true. A tap passes
 * the bean and its current adapter position to OnImportAppListener. The adapter never toggles
 * isSelect itself, so the marker changes only after the caller updates the bean and rebinds.
 * AutoSize density is adjusted before each holder is created.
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

public class ImportAppLicationAdapter extends BaseQuickAdapter<ImportApplicationBean, BaseViewHolder> {
    public ImportAppLicationAdapter(int layoutResId , Activity activity) {
        super(layoutResId);
        this.activity = activity;
    }
    Activity activity;

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ImportApplicationBean bean) {
        ImageView itemAppIcon = holder.getView(R.id.item_app_icon);
        View itemAppSelect = holder.getView(R.id.item_app_select);
        MarqueeTextView itemAppName = holder.getView(R.id.item_app_name);
        AppIconLoader.loadAppIcon(activity,bean.getPackageName(),itemAppIcon, android.R.drawable.sym_def_app_icon);
        itemAppName.setText(AppIconLoader.getAppName(activity, bean.getPackageName()));
        // Both branches set visibility, so a recycled holder never keeps the marker from the row
        // it showed before.
        if (bean.isSelect) {
            itemAppSelect.setVisibility(View.VISIBLE);
        } else {
            itemAppSelect.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so it follows moves and can be
                // RecyclerView.NO_POSITION (-1) during removal.
                listener.onAppClick(bean, holder.getAdapterPosition());
            }
        });
    }

    private OnImportAppListener listener;

    public void setListener(OnImportAppListener listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Adjusts the global density for this activity before the item layout is inflated, so
        // sizes follow its AutoSize settings.
        AutoSize.autoConvertDensityOfGlobal(activity);
        return super.onCreateViewHolder(parent, viewType);
    }

    public interface OnImportAppListener{
        void onAppClick(ImportApplicationBean bean, int adapterPosition);
    }
}
