/*
 * Shows a grid of quick-start apps for one virtual device, where the last item is drawn as an add
 * tile instead of an app. HomeMihexunjiAdapter builds the list with a trailing entry made from the
 * Add_to string and handles the two OnHomeAppListener callbacks. App rows look up their icon and
 * label by package name. AutoSize density is adjusted before each holder is created.
 */
package com.tordabex.home.adapter;

import android.app.Activity;
import android.graphics.Color;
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

public class HomeAppLicationAdapter extends BaseQuickAdapter<ImportApplicationBean, BaseViewHolder> {
    public HomeAppLicationAdapter(int layoutResId , Activity activity) {
        super(layoutResId);
        this.activity = activity;
    }
    Activity activity ;

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ImportApplicationBean bean) {
        ImageView itemAppIcon = holder.getView(R.id.item_app_icon);
        MarqueeTextView itemAppName = holder.getView(R.id.item_app_name);
        itemAppName.setTextColor(Color.parseColor("#1D2129"));

        // The add tile is chosen by position: only index mData.size() - 1 gets the add icon, the
        // Add_to label and blue text. With three apps plus the trailing entry, position 3 becomes
        // the add tile.
        if (holder.getAdapterPosition() == mData.size() - 1) {
            itemAppIcon.setImageResource(R.drawable.add_app_icon);
            itemAppName.setText(activity.getString(R.string.Add_to));
            itemAppName.setTextColor(Color.parseColor("#3280F5"));
        } else {
            // Regular rows reset the dark text color, so a recycled former add tile doesn't keep
            // its blue label.
            AppIconLoader.loadAppIcon(activity, bean.getPackageName(), itemAppIcon, android.R.drawable.sym_def_app_icon);
            itemAppName.setText(AppIconLoader.getAppName(activity, bean.getPackageName()));
            itemAppName.setTextColor(Color.parseColor("#1D2129"));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click decides by package name instead: an item whose package name equals the
                // Add_to string goes to onAddClick, and any other goes to onAppClick. For the list
                // built by HomeMihexunjiAdapter, both tests select the same trailing entry.
                if(bean.getPackageName().equals(activity.getString(R.string.Add_to))) {
                    listener.onAddClick(bean, holder.getAdapterPosition());
                } else {
                    listener.onAppClick(bean, holder.getAdapterPosition());
                }
            }
        });
    }

    private OnHomeAppListener listener;

    public void setListener(OnHomeAppListener listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Same density adjustment as in the other import adapters, done before the item layout is
        // inflated.
        AutoSize.autoConvertDensityOfGlobal(activity);
        return super.onCreateViewHolder(parent, viewType);
    }

    public interface OnHomeAppListener{
        void onAppClick(ImportApplicationBean bean, int adapterPosition);
        void onAddClick(ImportApplicationBean bean, int adapterPosition);
    }
}
