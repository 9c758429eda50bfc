// Stand-in for GuideView's com.binioter.guideview.Guide: a dimmed overlay with a hole over the target and the component beside it.
package com.binioter.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Guide {
    private final GuideBuilder config;
    private boolean inWindow;
    private Mask mask;

    Guide(GuideBuilder config) {
        this.config = config;
    }

    /** Whether the target's place is read within the window (true) or on the screen. */
    public void setShouldCheckLocInWindow(boolean inWindow) {
        this.inWindow = inWindow;
    }

    public void show(Activity activity) {
        mask = new Mask(activity);
        mask.addView(config.component.getView(LayoutInflater.from(activity)),
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        ((ViewGroup) activity.getWindow().getDecorView()).addView(mask,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (config.listener != null) config.listener.onShown();
    }

    public void dismiss() {
        if (mask == null) return;
        ((ViewGroup) mask.getParent()).removeView(mask);
        mask = null;
        if (config.listener != null) config.listener.onDismiss();
    }

    private class Mask extends FrameLayout {
        private final RectF hole = new RectF();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float dp;

        Mask(Context context) {
            super(context);
            setWillNotDraw(false);
            paint.setColor(Color.argb(config.alpha, 0, 0, 0));
            dp = getResources().getDisplayMetrics().density;
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            int[] at = new int[2], own = new int[2];
            if (inWindow) {
                config.target.getLocationInWindow(at);
                getLocationInWindow(own);
            } else {
                config.target.getLocationOnScreen(at);
                getLocationOnScreen(own);
            }
            float pad = config.padding * dp, x0 = at[0] - own[0], y0 = at[1] - own[1];
            hole.set(x0 - pad, y0 - pad, x0 + config.target.getWidth() + pad, y0 + config.target.getHeight() + pad);
            View child = getChildAt(0);
            Component component = config.component;
            int w = child.getWidth(), h = child.getHeight(), anchor = component.getAnchor();
            float x = fit(component.getFitPosition(), hole.left, hole.right, w);
            float y = fit(component.getFitPosition(), hole.top, hole.bottom, h);
            if (anchor == Component.ANCHOR_LEFT) x = hole.left - w;
            if (anchor == Component.ANCHOR_RIGHT) x = hole.right;
            if (anchor == Component.ANCHOR_BOTTOM) y = hole.bottom;
            if (anchor == Component.ANCHOR_TOP) y = hole.top - h;
            child.setX(x + component.getXOffset() * dp);
            child.setY(y + component.getYOffset() * dp);
        }

        private float fit(int fit, float start, float end, int size) {
            return fit == Component.FIT_START ? start : fit == Component.FIT_END ? end - size : (start + end - size) / 2;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            Path path = new Path();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            if (config.graphStyle == 1) {
                path.addCircle(hole.centerX(), hole.centerY(), Math.max(hole.width(), hole.height()) / 2, Path.Direction.CW);
            } else {
                path.addRoundRect(hole, config.corner * dp, config.corner * dp, Path.Direction.CW);
            }
            canvas.drawPath(path, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            boolean inHole = hole.contains(event.getX(), event.getY());
            if (inHole ? !config.overlayTarget : config.outsideTouchable) return false;
            if (config.autoDismiss && event.getAction() == MotionEvent.ACTION_UP) dismiss();
            return true;
        }
    }
}
