/*
 * Resizes an activity's content view when the soft keyboard covers part of the window. A
 * global-layout listener records the content height on the first layout. On every layout it then
 * compares the window's visible frame with the root view height. If more than a quarter is hidden,
 * it shrinks the content to the visible area; otherwise it restores the recorded height.
 */
package com.tordabex.home.util;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.tordabex.AssistantApp;

public class KeyboardAdjuster {

    private View contentView;
    private int originalHeight;
    private int lastVisibleHeight;
    private int navBarHeight;

    private FrameLayout.LayoutParams contentParams;

    private boolean firstLayout = true;

    /**
     * The object is kept alive only by the listener it registers on the view tree, which is why
     * attach discards the instance.
     */
    private KeyboardAdjuster(Activity activity) {
        // Assumes android.R.id.content is a FrameLayout whose first child exists and carries
        // FrameLayout layout params, as the cast on the params below also requires.
        contentView = ((FrameLayout) activity.findViewById(android.R.id.content)).getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (firstLayout) {
                            originalHeight = contentView.getHeight();
                            firstLayout = false;
                        }
                        adjustLayout();
                    }
                }
        );

        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    public static void attach(Activity activity) {
        new KeyboardAdjuster(activity);
    }

    private int getVisibleHeight() {
        Rect visibleDisplayFrame = new Rect();
        contentView.getWindowVisibleDisplayFrame(visibleDisplayFrame);
        return (visibleDisplayFrame.bottom - visibleDisplayFrame.top);
    }

    private void adjustLayout() {
        int currentVisibleHeight = getVisibleHeight();
        // Callbacks with an unchanged visible height return early, which also keeps the
        // requestLayout below from starting another resize of the same size.
        if (currentVisibleHeight == lastVisibleHeight) {
            return;
        }
        int realHeight = contentView.getRootView().getHeight();
        int heightDifference = realHeight - currentVisibleHeight;
        // 被遮挡的高度超过根视图的四分之一时视为键盘弹出
        boolean isShow = heightDifference > (realHeight / 4);
        // Example: a root height of 2000 and a visible height of 1200 give a difference of 800,
        // which is above 500, so the keyboard counts as shown. The height becomes 1200 plus the
        // status bar height.
        if (isShow) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // The value stored in navBarHeight is the status bar height returned by
                // DisplayUtils, added back so content is not cut short under the status bar.
                navBarHeight = DisplayUtils.getStatusBarHeight(AssistantApp.getApp().getBaseContext());
                contentParams.height = realHeight - heightDifference + navBarHeight;
            } else {
                contentParams.height = realHeight - heightDifference;
            }
        } else {
            contentParams.height = originalHeight;
        }
        contentView.requestLayout();
        lastVisibleHeight = currentVisibleHeight;
    }
}
