// Stand-in for GuideView's com.binioter.guideview.GuideBuilder: collects the settings of a guide overlay.
package com.binioter.guideview;

import android.view.View;

/**
 * Setters here return nothing, unlike GuideView's, which return the builder so calls can be
 * chained.
 */
public class GuideBuilder {
    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();
    }

    View target;
    Component component;
    OnVisibilityChangedListener listener;
    int alpha = 150, corner, graphStyle, padding;
    boolean autoDismiss = true, outsideTouchable, overlayTarget;

    public void addComponent(Component component) {
        this.component = component;
    }

    public Guide createGuide() {
        return new Guide(this);
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    /** Whether a tap anywhere dismisses the guide. */
    public void setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
    }

    /** Corner radius of the highlight, in dp. */
    public void setHighTargetCorner(int corner) {
        this.corner = corner;
    }

    /** 0 rectangle, 1 circle. */
    public void setHighTargetGraphStyle(int graphStyle) {
        this.graphStyle = graphStyle;
    }

    /** Space around the target inside the highlight, in dp. */
    public void setHighTargetPadding(int padding) {
        this.padding = padding;
    }

    public void setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        this.listener = listener;
    }

    /** Whether touches outside the highlight reach the views beneath. */
    public void setOutsideTouchable(boolean outsideTouchable) {
        this.outsideTouchable = outsideTouchable;
    }

    /** Whether the target is covered too, or takes its own touches. */
    public void setOverlayTarget(boolean overlayTarget) {
        this.overlayTarget = overlayTarget;
    }

    public void setTargetView(View target) {
        this.target = target;
    }
}
