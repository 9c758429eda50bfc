/*
 * Shows each ProGuardContentBean as an icon resource and a function name, and passes the tapped
 * bean to the public listener field. No setter is declared, so callers must assign listener
 * directly before any row is tapped.
 */
package com.tordabex.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordabex.home.bean.ProGuardContentBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenex.vmnq.R;

import org.jetbrains.annotations.NotNull;

public class ProGuardContentAdapter extends BaseQuickAdapter<ProGuardContentBean, BaseViewHolder> {

    public OnContentClickListener listener;

    public ProGuardContentAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ProGuardContentBean bean) {
        ImageView item_image = helper.getView(R.id.item_image);
        TextView item_title = helper.getView(R.id.item_title);
        // The icon is a resource id taken from the bean, not an image loaded at run time.
        item_image.setImageResource(bean.getIconRid());
        item_title.setText(bean.getFunName());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bean captured at bind time is passed, and rebinding the holder installs a
                // new listener for its new bean.
                listener.onContentClicked(bean);
            }
        });
    }

    public interface OnContentClickListener{
        void onContentClicked(ProGuardContentBean bean);
    }
}
