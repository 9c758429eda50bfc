package com.tordabex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.melnenex.vmnq.R;

/**
 * 经纬度水印 (la_lg) 的视图绑定
 */
public final class LaLgBinding {
    /**
     * Only the root is exposed; no child views are looked up.
     */
    private final View rootView;

    private LaLgBinding(View rootView) {
        this.rootView = rootView;
    }

    public View getRoot() {
        return rootView;
    }

    public static LaLgBinding inflate(LayoutInflater inflater) {
        return new LaLgBinding(inflater.inflate(R.layout.la_lg, null, false));
    }
}
