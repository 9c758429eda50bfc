package com.tordabex.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melnenex.vmnq.R;

/**
 * 自定义水印条目 (data_item) 的视图绑定
 */
public final class DataItemBinding {
    private final LinearLayout rootView;
    public final TextView tvTitle;
    public final TextView tvContent;

    private DataItemBinding(LinearLayout rootView) {
        this.rootView = rootView;
        tvTitle = rootView.findViewById(R.id.tv_title);
        tvContent = rootView.findViewById(R.id.tv_content);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflated with no parent, so the root LinearLayout's layout_ attributes apply only once it is
     * added to a container.
     */
    public static DataItemBinding inflate(LayoutInflater inflater) {
        return new DataItemBinding((LinearLayout) inflater.inflate(R.layout.data_item, null, false));
    }
}
