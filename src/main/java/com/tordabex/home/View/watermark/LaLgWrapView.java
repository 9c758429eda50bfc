/*
 * Frame layout that wraps an inflated coordinates layout, added as its one child at construction.
 */
package com.tordabex.home.View.watermark;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.tordabex.databinding.LaLgBinding;

public class LaLgWrapView extends FrameLayout implements WaterMarkLayout {
    public LaLgWrapView(Context context) {
        this(context, null);
    }

    public LaLgWrapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LaLgWrapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private LaLgBinding binding;

    /**
     * Inflated without a parent, so the layout root's size attributes are dropped and addView
     * applies the frame layout's default params.
     */
    private void initView() {
        binding = LaLgBinding.inflate(LayoutInflater.from(getContext()));
        addView(binding.getRoot());
    }
}
