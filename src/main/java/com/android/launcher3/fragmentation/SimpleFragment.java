/*
 * Base fragment that inflates a layout chosen by the subclass, hands it to initView, and
 * optionally wraps it in a swipe-back container. Subclasses supply getLayoutId and initView.
 * Swipe-back stays off unless supportSwipeBack is overridden, and getEdgeLevel chooses the edge
 * level used when it is on.
 */
package com.android.launcher3.fragmentation;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.launcher3.fragmentation.swipeback.SwipeBackFragment;
import com.android.launcher3.fragmentation.swipeback.SwipeBackLayout;

public abstract  class SimpleFragment extends SwipeBackFragment {
    @SuppressLint("ResourceType")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // context and view are inherited fields; context is filled lazily here so initView can
        // rely on it.
        if(context==null){
            context=getContext();
        }
        // Only a positive id is inflated. Zero or a negative id falls back to the parent's view,
        // and initView is then skipped.
        if (getLayoutId() > 0) {
            view = inflater.inflate(getLayoutId(), container, false);
            initView(view, savedInstanceState);
        } else {
            view = super.onCreateView(inflater, container, savedInstanceState);
        }

        if (view != null && supportSwipeBack()) {
            SwipeBackLayout.EdgeLevel edgeLevel = getEdgeLevel();
            // An override of getEdgeLevel that returns null falls back to MAX.
            setEdgeLevel(edgeLevel == null ? SwipeBackLayout.EdgeLevel.MAX : edgeLevel);
            // The swipe-back wrapper, not the inflated view, becomes the fragment's root view.
            return attachToSwipeBack(view);
        } else {
            return view;
        }
    }

    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract void initView(View view,@Nullable  Bundle savedInstanceState);
    /**
     * 默认关闭，需要打开请重写该方法并返回true
     */
    protected  boolean supportSwipeBack() {
        return false;
    }

    /**
     * See {@link #supportSwipeBack()} SupportedSwipeBack fregment's param
     */
    public SwipeBackLayout.EdgeLevel getEdgeLevel(){
        return SwipeBackLayout.EdgeLevel.MAX;
    }
}
