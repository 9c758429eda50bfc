package com.tordabex.home.View;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.tordabex.home.bean.PieChartBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Pie of PieChartBean slices, clockwise from the top, each sized by its share of the total; a
 * checked slice is drawn with a larger radius.
 */
public class PieChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private List<PieChartBean> data = new ArrayList<>();
    /**
     * A factor from 0 to 1 that scales every sweep. It stays at 1 when the chart is not animated.
     */
    private float progress = 1f;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<PieChartBean> data) {
        this.data = data;
        invalidate();
    }

    /** Sweeps the slices in from nothing over the given milliseconds. */
    public void animate(int duration) {
        // Each call starts a new animator. Overlapping calls both write progress.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float total = 0;
        for (PieChartBean bean : data) {
            total += bean.getVaule();
        }
        // Skips drawing when the total is zero or negative, which also avoids dividing by zero.
        if (total <= 0) {
            return;
        }
        float cx = getWidth() / 2f, cy = getHeight() / 2f, max = Math.min(cx, cy);
        // -90 degrees is twelve o'clock, and arcs run clockwise from there.
        float start = -90;
        for (PieChartBean bean : data) {
            // Example: values 1 and 3 give 90 and 270 degrees. At progress 0.5 they give 45 and
            // 135.
            float sweep = bean.getVaule() / total * 360 * progress;
            // The checked slice uses the full radius and the others 90%, so it stands out.
            float radius = bean.isCheck() ? max : max * 0.9f;
            oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
            paint.setColor(bean.getColor());
            canvas.drawArc(oval, start, sweep, true, paint);
            start += sweep;
        }
    }
}
