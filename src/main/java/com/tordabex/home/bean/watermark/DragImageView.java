/*
 * Image view that follows the finger: each move shifts its translation by how far the finger
 * travelled since the previous event.
 */
package com.tordabex.home.bean.watermark;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class DragImageView extends androidx.appcompat.widget.AppCompatImageView {

    private final String TAG = DragImageView.class.getSimpleName();

    public DragImageView(Context context) {
        this(context, null);
    }

    public DragImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private float downX;
    private  float downY;
    private float lastX;
    private float lastY;
    private boolean initialDown;
    private int translationX, translationY;

    /**
     * Raw screen coordinates are used because event-local ones shift as the view itself moves.
     * Example: a down at raw x 100 and a move to 130 add 30 to translationX and make 130 the new
     * reference; a further move to 125 then subtracts 5.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - lastX;
                float dy = event.getRawY() - lastY;
                // Fractions are kept, so a slow drag still adds up.
                float tranx = getTranslationX() + dx;
                float trany = getTranslationY() + dy;
                Log.e(TAG, "getTranslationX():" + getTranslationX()
                        + " getTranslationY():" + getTranslationY()
                        + "tranX:" + tranx + " tranY:" + trany);

                lastX = event.getRawX();
                lastY = event.getRawY();
                setTranslationX(tranx);
                setTranslationY(trany);
                break;
            case MotionEvent.ACTION_UP:

        }
        // Consuming every event, including the down, keeps the rest of the gesture coming to this
        // view.
        return true;
    }
}
