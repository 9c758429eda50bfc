package com.tordabex.home.View.watermark;

import android.view.MotionEvent;
import android.view.View;

/**
 * 可拖动、缩放并可关闭的水印视图
 */
public interface DragHost {

    /**
     * Bounds the drag area, given as left, top, right and bottom edges.
     */
    void setEdges(int leftEdge, int topEdge, int rightEdge, int bottomEdge);

    void setDragCallback(OnSingleTapListener callback);

    /**
     * 单击与长按拖动都经由同一个回调
     */
    default void setOnSingleTapListener(OnSingleTapListener listener) {
        // Taps and drags share one callback, so this replaces any earlier drag callback.
        setDragCallback(listener);
    }

    void setOnCallBack(CloseCallback closeCallback);

    void setEnableDrag(boolean enable);

    int getLayoutGravity();

    boolean isRotated();

    View getCloseView();

    /**
     * 截图前隐藏编辑框 (关闭按钮)
     */
    default void hideBorder() {
        // INVISIBLE keeps the size, so the captured layout matches the edited one. getCloseView
        // must not return null.
        getCloseView().setVisibility(View.INVISIBLE);
    }

    default void showBorder() {
        getCloseView().setVisibility(View.VISIBLE);
    }

    void finishDrag();

    void resetBackground();

    interface OnSingleTapListener {
        /**
         * Empty by default, so implementers need only onWatermarkTouch.
         */
        default void onSingleTap(MotionEvent event) {
        }

        void onWatermarkTouch(MotionEvent event);
    }

    interface CloseCallback {
        void onClose();
    }
}
