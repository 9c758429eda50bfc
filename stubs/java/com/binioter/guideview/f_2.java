// Stand-in for GuideView's GuideBuilder (obfuscated f_2): collects the settings of a guide overlay.
package com.binioter.guideview;

import android.view.View;

public class f_2 {
    public interface b {
        void onShown();

        void onDismiss();
    }

    View target;
    c component;
    b listener;
    int alpha = 150, corner, graphStyle, padding;
    boolean autoDismiss = true, outsideTouchable, overlayTarget;

    public void a(c component) {
        this.component = component;
    }

    public e_2 b() {
        return new e_2(this);
    }

    public void c(int alpha) {
        this.alpha = alpha;
    }

    /** Whether a tap anywhere dismisses the guide. */
    public void d(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
    }

    /** Corner radius of the highlight, in dp. */
    public void e(int corner) {
        this.corner = corner;
    }

    /** 0 rectangle, 1 circle. */
    public void f(int graphStyle) {
        this.graphStyle = graphStyle;
    }

    /** Space around the target inside the highlight, in dp. */
    public void g(int padding) {
        this.padding = padding;
    }

    public void h(b listener) {
        this.listener = listener;
    }

    /** Whether touches outside the highlight reach the views beneath. */
    public void i(boolean outsideTouchable) {
        this.outsideTouchable = outsideTouchable;
    }

    /** Whether the target is covered too, or takes its own touches. */
    public void j(boolean overlayTarget) {
        this.overlayTarget = overlayTarget;
    }

    public void k(View target) {
        this.target = target;
    }
}
