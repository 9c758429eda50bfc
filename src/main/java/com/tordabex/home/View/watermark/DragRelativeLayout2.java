/*
 * An abstract RelativeLayout that lets the user reposition and resize a watermark view by touch,
 * taking the view's rotation into account. On ACTION_DOWN, onTouchEvent claims the gesture only
 * when the finger lands on getActualDisplayView(). It records which corner, if any, was hit and
 * posts this object as a 500 ms Runnable that decides whether a long press happened. On
 * ACTION_MOVE, a corner grab rescales through scaleView, while a confirmed long press moves the
 * view through moveByDegree or the inline clamping code, bounded by the edges given to setEdges.
 * ACTION_UP and ACTION_CANCEL clear the gesture state and commit the scale, and UP may also report
 * a single tap to the DragHost callback. Subclasses supply the views to hit-test, scale and move;
 * setEdges and setRotateDegree must be called before dragging gives meaningful bounds.
 */
package com.tordabex.home.View.watermark;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.tordabex.home.Utils.BitmapUtils;
import com.tordabex.home.Utils.DensityUtils;
import com.tordabex.home.bean.watermark.DragImageView;
import com.tordabex.home.bean.watermark.MarkTimeFormat;
import com.tordabex.home.constant.Corner;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

/**
 * Implements Runnable so that the instance itself can be posted to handler as the delayed
 * long-press check; it also registers itself as its own long-click listener in the constructor.
 */
public abstract class DragRelativeLayout2 extends RelativeLayout implements DragHost, View.OnLongClickListener, Runnable {

    public static class DragConfig {
        /**
         * Static, so the value is shared by every instance; each ACTION_DOWN overwrites it with
         * ICON_SIZE.
         */
        public static int threshold = 20;
    }

    /**
     * Static switch read by moveWithEdgeCheck. When true, every instance uses the screen-rect
     * bounds of moveRawWithEdgeCheck instead of the parent-relative bounds.
     */
    public static boolean useRawMove = true;
    /**
     * When true the drag edges keep the content area's on-screen top; otherwise they start at 0.
     */
    public static boolean FULL_SCREEN = false;
    /**
     * Log tag taken from DragImageView's simple name, so this layout's log lines appear under that
     * name.
     */
    private final String tag = DragImageView.class.getSimpleName();
    /**
     * 30dp converted to pixels once, when the class loads.
     */
    private static final float ICON_SIZE = SizeUtils.dp2px(30f);
    /**
     * Bound to the main looper, so the long-press Runnable runs on the same thread as the touch
     * events whose fields it reads.
     */
    private Handler handler;
    private final int touchSlop;
    /**
     * Set on ACTION_DOWN when a corner was hit; run() uses it to turn a moving finger into a scale
     * drag.
     */
    private boolean clickPending;
    /**
     * Set only by run() after a successful long press; a true value stops ACTION_UP from reporting
     * a single tap.
     */
    private boolean longPressTriggered;
    /**
     * Set by onLongClick. Once true, ACTION_MOVE stops recomputing dragging and takes the move
     * branch.
     */
    private boolean longPressed;
    protected boolean dragEnabled;
    protected boolean dragging;
    protected boolean scaling;
    /**
     * Corner grabbed at ACTION_DOWN. A non-null value makes a drag a resize; resetTouchState sets
     * it back to null.
     */
    private Corner anchor;
    /**
     * Width of the root display view times the current scale, captured at ACTION_DOWN. It is the
     * denominator that converts finger travel into a scale factor.
     */
    private int scaleBase;
    /**
     * The four limits hold -1000 until the view first reaches the matching edge. At that point the
     * current translation is stored and later moves are compared with it; resetTranslation
     * restores -1000.
     */
    private int leftLimitX;
    private int rightLimitX;
    private int topLimitY;
    private int bottomLimitY;
    /**
     * These stay 0 until setEdges is called. They are compared with screen rects in the raw and
     * inline move paths and with parent-relative positions in moveWithEdgeCheck.
     */
    protected int leftEdge, topEdge, rightEdge, bottomEdge;
    /**
     * Both stay 0 and are only passed to updateDisplayRect.
     */
    private int layoutX, layoutY;
    /**
     * scale follows the finger during a resize. baseScale is the value committed by saveScale at
     * gesture end and is the base every new scale is computed from.
     */
    private float scale;
    private float baseScale;
    private float maxScaleWidth;


    /**
     * Last processed point in rotated coordinates. It is advanced after each move, so move deltas
     * are per event.
     */
    private float downX;
    private float downY;
    private int rotateDegree;
    private float rawX;
    private float rawY;
    /**
     * Fixed at ACTION_DOWN. The slop tests for drag start, long press and single tap all measure
     * from here, not from downX/downY.
     */
    private float downRawX;
    private float downRawY;


    /**
     * Movement between the previous and the current event in rotated coordinates, consumed by the
     * move helpers.
     */
    private float dragDeltaX;
    private float dragDeltaY;

    /**
     * Set to true in the constructor and not assigned anywhere else in this class, so the
     * real-translation getters and setters take their locked branch.
     */
    private boolean rotationLocked;
    private ViewGroup rotationParentView;
    private DragHost.OnSingleTapListener callback;
    /**
     * When true, long-press moves go through moveByDegree; otherwise the inline per-degree
     * clamping in onTouchEvent runs.
     */
    private boolean useParentRotation;
    /**
     * Rebuilt on every layout pass by updateDisplayRect from createDisplayRect.
     */
    protected RectF displayRect;

    public DragRelativeLayout2(Context context) {
        this(context, null);
    }

    public DragRelativeLayout2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragRelativeLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        handler = new Handler(Looper.getMainLooper());
        touchSlop = ViewConfiguration.getTouchSlop();
        clickPending = false;
        dragEnabled = false;
        dragging = false;
        scaling = false;
        // The -1000 values mark each limit as not yet captured; see the edge checks in
        // onTouchEvent.
        leftLimitX = -1000;
        rightLimitX = -1000;
        topLimitY = -1000;
        bottomLimitY = -1000;
        layoutX = 0;
        layoutY = 0;
        scale = 1.0f;
        baseScale = 1.0f;
        // Default cap on scaled width, the screen width; setMaxScaleWidth can replace it.
        maxScaleWidth = ScreenUtils.getScreenWidth();
        rotationLocked = true;
        useParentRotation = true;

        visibleRect = new Rect();

        // The framework long-click path and run() both end in onLongClick, which sets longPressed.
        setOnLongClickListener(this);
    }


    /**
     * Uses getPaddindVerticalDp converted to pixels, so a subclass override changes the padding of
     * every view this pads.
     */
    private void applyVerticalPadding(View view) {
        setVerticalPadding(view, SizeUtils.dp2px(getPaddindVerticalDp()));
    }

    /**
     * Clears any top and bottom margins when the view has MarginLayoutParams, then gives equal top
     * and bottom padding while keeping left and right. For example, 4dp at density 2 gives 8px at
     * the top and 8px at the bottom.
     */
    private void setVerticalPadding(View view, int paddingPx) {
        if (view.getLayoutParams() instanceof MarginLayoutParams) {
            ((MarginLayoutParams) view.getLayoutParams()).topMargin = 0;
            ((MarginLayoutParams) view.getLayoutParams()).bottomMargin = 0;
        }
        view.setPadding(view.getPaddingLeft(), paddingPx, view.getPaddingRight(), paddingPx);
    }

    /**
     * Refreshes both displayRect and visibleRect, then invalidates so that drawing uses the new
     * rects.
     */
    private void updateDisplayRect(int largeWidth, int largeHeight) {
        displayRect = createDisplayRect(null);
        getActualDisplayView().getGlobalVisibleRect(visibleRect);
        Log.e(tag, "width:" + displayRect.width() + " height:" + displayRect.height() + "image rect left:" + displayRect.left + " top:" + displayRect.top + " right:" + displayRect.right + " bottom:" + displayRect.bottom);
        invalidate();
    }

    /**
     * Subclasses may override this; the value is in dp and is converted by applyVerticalPadding.
     */
    protected float getPaddindVerticalDp() {
        return 4.0f;
    }

    /**
     * Walks the hierarchy. Nested ViewGroups recurse, and each child that is not a ViewGroup
     * causes the group itself (view) to be padded. A group with no children is left unchanged, and
     * a view that is not a ViewGroup is padded directly.
     */
    protected void applyPaddingToViews(View view) {
        if (view != null && view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();

            for (int i = 0; i < childCount; i++) {

                View child = viewGroup.getChildAt(i);
                if (child != null && child instanceof ViewGroup) {
                    // 如果子视图是 ViewGroup，递归调用 applyPaddingToViews 方法
                    applyPaddingToViews(child);
                } else {
                    // 子视图不是 ViewGroup 时，给当前 view 设置上下内边距
                    applyVerticalPadding(view);
                }
            }
        } else {
            // 如果 view 为 null 或者不是 ViewGroup，直接给它设置上下内边距
            applyVerticalPadding(view);
        }
    }

    /**
     * The dp argument goes to setVerticalPadding without conversion, so it is applied as a pixel
     * count. Nested ViewGroups recurse through applyPaddingToViews and therefore get the
     * getPaddindVerticalDp padding instead of dp.
     */
    protected void applyPaddingToViewsWithValue(View view, int dp) {
        if (view != null && view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();

            for (int i = 0; i < childCount; i++) {

                View child = viewGroup.getChildAt(i);
                if (child != null && child instanceof ViewGroup) {
                    // 如果子视图是 ViewGroup，递归调用 applyPaddingToViews 方法
                    applyPaddingToViews(child);
                } else {
                    // 子视图不是 ViewGroup 时，给当前 view 设置上下内边距
                    setVerticalPadding(view, dp);
                }
            }
        } else {
            // 如果 view 为 null 或者不是 ViewGroup，直接给它设置上下内边距
            setVerticalPadding(view, dp);
        }
    }

    /**
     * Stores the drag bounds. The move code compares them with screen rects, so callers pass them
     * in that frame.
     */
    @Override
    public void setEdges(int leftEdge, int topEdge, int rightEdge, int bottomEdge) {
        Log.e(tag, "l:" + leftEdge + " t:" + topEdge + " r:" + rightEdge + " b:" + bottomEdge);
        this.leftEdge = leftEdge;
        this.topEdge = topEdge;
        this.rightEdge = rightEdge;
        this.bottomEdge = bottomEdge;
    }

    @Override
    public void setDragCallback(OnSingleTapListener callback) {
        this.callback = callback;
    }

    public int getBottomEdge() {
        return bottomEdge;
    }

    public int getLeftEdge() {
        return leftEdge;
    }

    protected float getMaxScaleWidth() {
        return maxScaleWidth;
    }

    /**
     * While rotationLocked holds, this returns translationX. At 90 or 270 degrees with the lock
     * off, the axes are swapped because the view's horizontal runs along the screen's vertical.
     */
    public float getRealTranslationX() {
        if (rotationLocked) {
            return this.getTranslationX();
        } else {
            if (rotateDegree == 90 || rotateDegree == 270) {
                return this.getTranslationY();
            } else {
                return this.getTranslationX();
            }
        }
    }

    public float getRealTranslationY() {
        if (rotationLocked) {
            return this.getTranslationY();
        } else {
            if (rotateDegree == 90 || rotateDegree == 270) {
                return this.getTranslationX();
            } else {
                return this.getTranslationY();
            }
        }
    }

    public int getRightEdge() {
        return rightEdge;
    }

    public int getTopEdge() {
        return topEdge;
    }

    /**
     * The argument is not read. The result is the measured size placed at the origin, and
     * subclasses can override it to report a smaller content rect.
     */
    protected RectF createDisplayRect(RectF rectF) {
        return new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Recomputes the display rects after every layout, so size changes are picked up before
        // the next touch.
        updateDisplayRect(layoutX, layoutY);
    }

    /**
     * Returns true so that the long click counts as consumed. run() also calls this directly with
     * a null view.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public boolean onLongClick(View v) {
        if (getActualDisplayView() != null) {
            longPressed = true;
            Log.e(tag, "invoke show Long Press==");
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // rawX and rawY are refreshed on every event, so run() and ACTION_UP compare the latest
        // finger position with the down point.
        rawX = getRotatedRawX(event);
        rawY = getRotatedRawY(event);

        if (action == MotionEvent.ACTION_DOWN) {
            int leftx = getLeft();
            int trsx = (int) getTranslationX();
            Log.e(tag, "down action: left:" + leftx + " trx:" + trsx);

            // Clears the flags of the previous gesture and cancels any pending long-press check
            // before the new gesture is evaluated.
            clickPending = false;
            dragging = false;
            longPressTriggered = false;
            longPressed = false;
            handler.removeCallbacksAndMessages(null);
            // Returning false for a touch outside the display view leaves the gesture unclaimed,
            // so Android sends none of its later events here.
            if (!BitmapUtils.isTouchInView(getActualDisplayView(), (int) event.getRawX(), (int) event.getRawY())) {
                return false;
            }
            Log.e(tag, "ACTION_DOWN : before isTouchOnEdge");
            View actualDisplayView = getActualDisplayView();
            DragConfig.threshold = (int) ICON_SIZE;
            // The radius actually used is 90dp as converted by DensityUtils, because the 50dp
            // value is overwritten on the next line.
            int touchRadius = SizeUtils.dp2px(50f);
            touchRadius = DensityUtils.dp2px(getContext(), 90);
            anchor = BitmapUtils.getTouchedCorner(getActualDisplayView(), (int) event.getRawX(), (int) event.getRawY(), touchRadius);
            // A hit corner arms a resize: ACTION_MOVE scales as soon as the finger passes the
            // touch slop.
            if (anchor != null) {
                clickPending = true;
            }
            boolean isInside = isTouchPointInsideRotatedView(actualDisplayView, event);
            Log.e(tag, "isTouchPointInsideRotatedView:" + isInside);
            // If the finger is still within slop after 500 ms, run() turns the gesture into a
            // long-press move.
            if (isDragEnabled()) {
                Log.e(tag, "postDelayed Long Press== Event");
                handler.postDelayed(this, 500);
            }
            // Both the running point and the fixed down point start at the same rotated position.
            downX = getRotatedRawX(event);
            downY = getRotatedRawY(event);
            this.downRawX = getRotatedRawX(event);
            this.downRawY = getRotatedRawY(event);

            View displayView = getActualDisplayRootView();
            // For example, a root width of 200px at scale 1.5 gives scaleBase 300.
            scaleBase = (int) (displayView.getWidth() * scale);

            return true;
        } else if (action == MotionEvent.ACTION_MOVE) {
            float eventX = getRotatedRawX(event);
            float eventY = getRotatedRawY(event);

            // After a long press, dragging is no longer recomputed, so a slow move cannot switch
            // the gesture into a resize.
            if (!longPressed) {
                // True once either axis has moved at least touchSlop from the down point.
                dragging = Math.abs(eventX - downRawX) >= touchSlop || Math.abs(eventY - downRawY) >= touchSlop;
            }

            // Resize path. Only the component of the drag along the view's rotated horizontal
            // counts. Left-hand corners flip the sign so that dragging away from the view enlarges
            // it.
            if (dragging && anchor != null) {
                if (!scaling) {
                    scaling = true;
                }

                // dx and dy are measured from the fixed down point, so each event computes an
                // absolute scale from baseScale instead of adding to the previous event's scale.
                float dx = eventX - downRawX;
                float dy = eventY - downRawY;

                float absDx = Math.abs(dx);
                float absDy = Math.abs(dy);
                float absMaxx = Math.max(absDy, absDx);
                float offsetX = 0;
                if (rotateDegree == 0 || rotateDegree == 180) {
                    if (rotateDegree == 0) {
                        offsetX = dx;
                        if (anchor == Corner.BOTTOM_LEFT || anchor == Corner.TOP_LEFT) {
                            offsetX = -offsetX;  // Left: smaller on right drag
                        }
                    } else {
                        offsetX = -dx;
                        if (anchor == Corner.BOTTOM_LEFT || anchor == Corner.TOP_LEFT) {
                            offsetX = -offsetX;  // Left: smaller on right drag
                        }
                    }
                } else if (rotateDegree == 90 || rotateDegree == 270) {
                    // Vertical Rotation — use dy
                    if (rotateDegree == 90) {
                        offsetX = dy;
                        if (anchor == Corner.BOTTOM_LEFT || anchor == Corner.TOP_LEFT) {
                            offsetX = -offsetX;
                        }
                    } else {
                        offsetX = -dy;
                        if (anchor == Corner.BOTTOM_LEFT || anchor == Corner.TOP_LEFT) {
                            offsetX = -offsetX;
                        }
                    }
                }

                // Example at 0 degrees with BOTTOM_RIGHT: dx 60 and scaleBase 300 give factor 1.2,
                // so baseScale 1 becomes 1.2. With BOTTOM_LEFT the same drag gives 0.8. Any other
                // rotation leaves offsetX at 0, so the scale stays at baseScale.
                float scaleFactor = 1.0f + (offsetX * 1.0f / scaleBase);
                float newScale = baseScale * scaleFactor;
                View actScaleView = getActualDisplayRootView();
                View curScaleView = actScaleView;
                // When rotated, the root display view is scaled; otherwise this whole layout is.
                // The width cap is always checked against the root display view.
                if (isRotated()) {
                    curScaleView = getActualDisplayRootView();
                } else {
                    curScaleView = this;
                }
                scaleView(curScaleView, actScaleView, newScale);
                downX = eventX;
                downY = eventY;
            } else if (longPressed && isDragEnabled()) {
                dragDeltaX = eventX - downX;
                dragDeltaY = eventY - downY;

                if (useParentRotation) {
                    moveByDegree(event);
                    downX = eventX;
                    downY = eventY;
                } else {


                    // Inline path. It reads the display view's screen rect, converts the per-event
                    // deltas into this view's translation for the current rotation, and clamps
                    // each axis against the edges.
                    Rect displayRect = new Rect();
                    getActualDisplayView().getGlobalVisibleRect(displayRect);
                    int l = displayRect.left;
                    int t = displayRect.top;
                    int r = displayRect.right;
                    int b = displayRect.bottom;

                    int tx = 0;
                    int ty = 0;
                    // At 90 degrees, for example, a delta of dragDeltaX 10 raises ty by 10,
                    // because the view's vertical axis lies along the rotated horizontal.
                    if (rotateDegree == 270) {
                        tx = (int) (getTranslationX() + dragDeltaY);
                        ty = (int) (getTranslationY() - dragDeltaX);

                    } else if (rotateDegree == 90) {
                        tx = (int) (getTranslationX() - dragDeltaY);
                        ty = (int) (getTranslationY() + dragDeltaX);

                    } else if (rotateDegree == 180) {
                        tx = (int) (getTranslationX() - dragDeltaX);
                        ty = (int) (getTranslationY() - dragDeltaY);
                    } else {
                        tx = (int) (getTranslationX() + dragDeltaX);
                        ty = (int) (getTranslationY() + dragDeltaY);
                    }

                    downX = eventX;
                    downY = eventY;

                    // Reassigns l, t, r and b so that they describe the rect's sides in the
                    // rotated frame before comparing them with the edges.
                    if (rotateDegree == 270) {
                        l = displayRect.top;
                        r = displayRect.bottom;
                        t = getHeight() - displayRect.right;
                        b = t + displayRect.width();

                    } else if (rotateDegree == 90) {
                        l = displayRect.bottom;
                        r = displayRect.top;
                        t = displayRect.left;
                        b = displayRect.right;
                    } else if (rotateDegree == 180) {
                        l = displayRect.right;
                        r = displayRect.left;
                        t = displayRect.bottom;
                        b = displayRect.top;

                        Log.e(tag, "Edge displayview 180" + " l:" + l + " t:" + t + " r:" + r + " b:" + b);
                    }


                    if (rotateDegree == 270 || rotateDegree == 0) {
                        {
                            // At an edge, the first translation seen there becomes the limit, and
                            // only moves that go back past it are applied; moves further outward
                            // are dropped. The limit persists until resetTranslation.
                            if (l <= getLeftEdge()) {
                                if (leftLimitX == -1000) {
                                    leftLimitX = (int) getRealTranslationX();
                                }
                                if (tx > leftLimitX) {
                                    setRealTranslationX(tx);
                                } else {
                                    Log.e(tag, rotateDegree + " , tx < leftx=> " + tx + " " + leftLimitX);
                                }
                            } else if (r >= getRightEdge()) {
                                if (rightLimitX == -1000) {
                                    rightLimitX = (int) getRealTranslationX();
                                }
                                if (tx <= rightLimitX) {
                                    Log.e(tag, "degree:" + rotateDegree + " , tx < rightx=> tx:" + tx + " " + "rtx:" + rightLimitX);
                                    setRealTranslationX(tx);
                                } else {
                                    Log.e(tag, "degree:" + rotateDegree + " , tx > rightx=> tx:" + tx + " " + "rtx:" + rightLimitX);
                                }
                            } else {
                                setRealTranslationX(tx);
                            }
                        }
                    } else if (rotateDegree == 90) {
                        {
                            if (l >= getLeftEdge()) {
                                if (leftLimitX == -1000) {
                                    leftLimitX = (int) getRealTranslationX();
                                }
                                if (tx > leftLimitX) {
                                    setRealTranslationX(tx);
                                }
                            } else if (r <= getRightEdge()) {
                                if (rightLimitX == -1000) {
                                    rightLimitX = (int) getRealTranslationX();
                                }
                                if (tx <= rightLimitX) {
                                    setRealTranslationX(tx);
                                }
                            } else {
                                setRealTranslationX(tx);
                            }
                        }
                    } else if (rotateDegree == 180) {
                        {
                            Log.e(tag, "180d l:" + l + " leftEdge:" + getLeftEdge());
                            Log.e(tag, "180d r:" + r + " rightEdge:" + getRightEdge());
                            if (l >= getLeftEdge()) {
                                if (leftLimitX == -1000) {
                                    leftLimitX = (int) getRealTranslationX();
                                }
                                if (tx > leftLimitX) {
                                    setRealTranslationX(tx);
                                }
                            } else if (r <= getRightEdge()) {
                                if (rightLimitX == -1000) {
                                    rightLimitX = (int) getRealTranslationX();
                                }
                                if (tx <= rightLimitX) {
                                    setRealTranslationX(tx);
                                }
                            } else {
                                setRealTranslationX(tx);
                            }
                        }
                    }

                    // The vertical clamp follows the same capture-then-compare pattern, with the
                    // comparison directions inverted for 180 degrees.
                    if (rotateDegree == 180) {
                        {
                            Log.e(tag, "180d t:" + t + " topEdge:" + getTopEdge());
                            Log.e(tag, "180d b:" + b + " bottomEdge:" + getBottomEdge());

                            if (t >= getTopEdge()) {
                                if (topLimitY == -1000) {
                                    topLimitY = (int) getRealTranslationY();
                                }
                                if (ty > topLimitY) {
                                    setRealTranslationY(ty);
                                }
                            } else if (b <= getBottomEdge()) {
                                if (bottomLimitY == -1000) {
                                    bottomLimitY = (int) getRealTranslationY();
                                }
                                if (ty < bottomLimitY) {
                                    setRealTranslationY(ty);
                                }
                            } else {
                                setRealTranslationY(ty);
                            }

                        }
                    } else if (rotateDegree == 90 || rotateDegree == 270 || rotateDegree == 0) {
                        {

                            if (t <= getTopEdge()) {
                                if (topLimitY == -1000) {
                                    topLimitY = (int) getRealTranslationY();
                                }
                                if (ty > topLimitY) {

                                    setRealTranslationY(ty);
                                }
                            } else if (b >= getBottomEdge()) {
                                if (bottomLimitY == -1000) {
                                    bottomLimitY = (int) getRealTranslationY();
                                }
                                if (ty < bottomLimitY) {
                                    setRealTranslationY(ty);
                                }
                            } else {
                                setRealTranslationY(ty);
                            }

                        }
                    }

                }

            }

            return true;
        } else if (action == MotionEvent.ACTION_UP) {
            // Resetting first cancels the pending long-press Runnable and clears anchor. dragging
            // is kept so that the check below can still see it.
            resetTouchState();
            // A tap is reported only if no long press fired and the finger ended within slop of
            // the down point on both axes.
            if (!longPressTriggered && callback != null && Math.abs(downRawX - rawX) <= touchSlop && Math.abs(downRawY - rawY) <= touchSlop) {
                callback.onSingleTap(event);
            }
            if (dragging) {
                // Commits the current scale as the base for the next resize. After a pure move the
                // scale is unchanged, so this does nothing.
                saveScale(getActualDisplayRootView());
            }
            return true;
        } else if (action == MotionEvent.ACTION_CANCEL) {
            // Same cleanup as ACTION_UP, but no tap is reported.
            resetTouchState();
            if (dragging) {
                saveScale(getActualDisplayRootView());
            }
        }
        // Any other action is consumed as well.
        return true;
    }

    /**
     * Maps the screen touch point into this view's rotated frame by rotating it through
     * rotateDegree about the view's center. Both getters compute the full rotation and keep one
     * coordinate each.
     */
    private float getRotatedRawX(MotionEvent event) {
        float x = event.getRawX();
        float y = event.getRawY();
        float[] xy = rotatePoints(new float[]{x, y});

        return xy[0];
    }

    private float getRotatedRawY(MotionEvent event) {
        float x = event.getRawX();
        float y = event.getRawY();
        float[] xy = rotatePoints(new float[]{x, y});

        return xy[1];
    }


    /**
     * Example: for a 200x100 view, the pivot is (100, 50). At 90 degrees the raw point (110, 50)
     * maps to (100, 60), so a rightward finger move appears as +Y.
     */
    private float[] rotatePoints(float[] points) {
        Matrix matrix = new Matrix();
        Log.e(tag, "curDEgree:" + rotateDegree);
        matrix.postRotate(
                rotateDegree,    // Rotation angle in degrees
                getWidth() / 2,   // Pivot point X-coordinate (center of the view)
                getHeight() / 2   // Pivot point Y-coordinate (center of the view)
        );

        float[] mappedPoints = new float[2];
        mappedPoints[0] = points[0]; // x-coordinate
        mappedPoints[1] = points[1]; // y-coordinate

        matrix.mapPoints(mappedPoints);

        return new float[]{mappedPoints[0], mappedPoints[1]};

    }

    /**
     * Moves by the per-event deltas using parent-relative bounds: getLeft or getTop plus the new
     * translation, with scaled width and height. Each axis is applied only if both of its sides
     * stay within the edges; a blocked axis keeps its old translation.
     */
    private void moveWithEdgeCheck(MotionEvent event) {
        if (useRawMove) {
            moveRawWithEdgeCheck(event);
            return;
        }
        View curView;
        if (isRotated()) {
            curView = getActualDisplayRootView();
        } else {
            curView = this;
        }
        float trX = curView.getTranslationX();
        float trY = curView.getTranslationY();
        int tx = (int) (trX + dragDeltaX);
        int ty = (int) (trY + dragDeltaY);
        // Example: left 0, tx 50, width 100 and scale 1.2 give rightX 170. With rightEdge 160 the
        // X move is blocked.
        int vWidth = (int) (curView.getWidth() * curView.getScaleX());
        int vHeight = (int) (curView.getHeight() * curView.getScaleY());

        boolean matchc1 = false;
        boolean matchc2 = false;
        boolean matchc3 = false;
        boolean matchc4 = false;


        int rightX = curView.getLeft() + tx + vWidth;
        int leftX = curView.getLeft() + tx;

        int rX = rightEdge;
        int lX = leftEdge;
        if (rightX <= rX) {
            matchc1 = true;
        }
        if (leftX >= lX) {
            matchc2 = true;
        }
        if (matchc1 && matchc2) {
            curView.setTranslationX(tx);
        } else if (!matchc1) {
            Log.e(tag, "blocked:rightX:" + rightX + " rE:" + rX);
        } else if (!matchc2) {
            Log.e(tag, "blocked:leftX:" + leftX + " lE:" + lX);
        }

        int topY = curView.getTop() + (ty);
        int bottomY = curView.getTop() + vHeight + ty;

        int tY = topEdge;
        int bY = bottomEdge;
        if (topY >= tY) {
            matchc3 = true;
        }
        if (bottomY <= bY) {
            matchc4 = true;
        }
        if (matchc3 && matchc4) {
            curView.setTranslationY(ty);
        } else if (!matchc3) {
            Log.e(tag, "blocked:topY:" + topY + " tE:" + tY);
        } else if (!matchc4) {
            Log.e(tag, "blocked:bottomY:" + bottomY + " bE:" + bY);
        }

    }

    /**
     * Bounds the move in screen space. The view's visible screen rect is shifted by the drag
     * mapped back to screen axes and checked against the edges. At 90 and 270 degrees, the
     * screen-X check moves translationY and the screen-Y check moves translationX, because the
     * view's axes are turned.
     */
    private void moveRawWithEdgeCheck(MotionEvent event) {
        String ltag = tag + "raw";
        View curView;

        if (isRotated()) {
            curView = getActualDisplayRootView();
        } else {
            curView = this;
        }
        float trX = curView.getTranslationX();
        float trY = curView.getTranslationY();
        int tx = (int) (trX + dragDeltaX);
        int ty = (int) (trY + dragDeltaY);
        Rect originRect = new Rect();
        // getGlobalVisibleRect reports only the on-screen part, so a partly clipped view yields a
        // smaller rect here.
        curView.getGlobalVisibleRect(originRect);
        // Calculate rect edges

        float xDist = 0f;
        float yDist = 0f;
        if (rotateDegree == 0 || rotateDegree == 180) {
            if (rotateDegree == 0) {
                xDist = dragDeltaX;
                yDist = dragDeltaY;
            } else {
                xDist = -dragDeltaX;
                yDist = -dragDeltaY;
            }
        } else if (rotateDegree == 90 || rotateDegree == 270) {
            if (rotateDegree == 90) {
                xDist = dragDeltaY;
                yDist = -dragDeltaX;
            } else {
                xDist = -dragDeltaY;
                yDist = dragDeltaX;
            }
        }

        // Collects the bounds and any blocking reason for one move, written as a single log entry
        // at the end.
        StringBuilder sb = new StringBuilder();

        sb.append("le:" + leftEdge + " te:" + topEdge + " re:" + rightEdge + " be:" + bottomEdge).append("\n");
        sb.append(originRect.toShortString() + " height:" + originRect.height() + " width:" + originRect.width()).append("\n");

        int leftx = (int) (originRect.left + xDist);
        int rightx = leftx + originRect.width();
        sb.append("xDist:" + xDist + " left:" + originRect.left + " leftX:" + leftx + " rightX:" + rightx).append("\n");
        boolean matchc1 = (rightx <= rightEdge);
        boolean matchc2 = (leftx >= leftEdge);
        if (matchc1 && matchc2) {

            Log.e(ltag, "match con1 con2 tranx:" + tx);

            if (rotateDegree == 0 || rotateDegree == 180) {

                Log.e(ltag, "actp 1 stx:" + tx + " degree:" + rotateDegree);
                curView.setTranslationX(tx);
            } else {
                Log.e(ltag, "actp 1 stY:" + tx + " degree:" + rotateDegree);
                curView.setTranslationY(ty);
            }
        } else if (!matchc1) {
            sb.append("blocked:for rect left:" + originRect.left + " rightX:" + rightx + " rE:" + rightEdge);
        } else if (!matchc2) {
            sb.append("blocked: for rect right:" + originRect.right + " leftX:" + leftx + " lE:" + leftEdge);
        }

        int topY = (int) (originRect.top + yDist);
        int bottomY = topY + originRect.height();

        matchc1 = topY >= topEdge;
        matchc2 = bottomY <= bottomEdge;

        sb.append("yDist:" + yDist + " top:" + (originRect.top) + " topY:" + topY + " bottomY:" + bottomY).append("\n");
        if (matchc1 && matchc2) {
            Log.e(ltag, "match con3 con4 tranY:" + ty);
            if (rotateDegree == 0 || rotateDegree == 180) {
                Log.e(ltag, "actp 2 sty:" + ty);
                curView.setTranslationY(ty);
            } else {
                Log.e(ltag, "actp 2 stx:" + tx);
                curView.setTranslationX(tx);
            }
        } else if (!matchc1) {
            sb.append("blocked: rect top:" + originRect.top + " topY:" + topY + " tE:" + topEdge);
        } else if (!matchc2) {
            sb.append("blocked: rect bottom:" + originRect.bottom + " bottomY:" + bottomY + " bE:" + bottomEdge);
        }
        Log.e(ltag, sb.toString());
    }

    private void moveAt180(MotionEvent event) {
        moveWithEdgeCheck(event);
    }

    private void moveAt270(MotionEvent event) {
        moveWithEdgeCheck(event);
    }

    private void moveAt90(MotionEvent event) {
        moveWithEdgeCheck(event);
    }

    /**
     * Only 0, 90, 180 and 270 are handled; for any other rotation a long-press move does nothing.
     */
    private void moveByDegree(MotionEvent event) {
        switch (rotateDegree) {
            case 90:
                moveAt90(event);
                break;
            case 180:
                moveAt180(event);
                break;
            case 270:
                moveAt270(event);
                break;
            case 0:
                moveWithEdgeCheck(event);
                break;
        }

    }


    /**
     * Clamps the scale to at least 0.3, then rejects it if the root view would become wider than
     * getMaxScaleWidth(). Example: width 400 and a cap of 1080 reject 3.0 (1200) and accept 2.5
     * (1000). A rejected value leaves scale and pivot unchanged.
     */
    private void scaleView(View curView, View actScaleView, float newScale) {
        Log.e(tag, "ready set Scale:" + newScale);
        newScale = Math.max(0.3f, newScale);
        if (actScaleView.getWidth() * newScale > getMaxScaleWidth()) return;

        scale = newScale;
        curView.setScaleX(scale);
        curView.setScaleY(scale);

        // The pivot is in the view's own, unscaled size. It is set after the scale is applied, and
        // the chosen corner depends on the grabbed anchor and rotation.
        int width = curView.getWidth();
        int height = curView.getHeight();
        // At 0 degrees the pivot is the corner diagonally opposite the grabbed one; for example,
        // BOTTOM_LEFT uses (width, 0). Rotations other than the four listed leave the pivot as it
        // was.
        if (anchor != null) {
            if (anchor == Corner.BOTTOM_LEFT) {
                if (rotateDegree == 0) {
                    curView.setPivotX(width);
                    curView.setPivotY(0);
                } else if (rotateDegree == 90) {
                    curView.setPivotX(width);
                    curView.setPivotY(height);
                } else if (rotateDegree == 180) {
                    curView.setPivotX(0);
                    curView.setPivotY(height);
                } else if (rotateDegree == 270) {
                    curView.setPivotX(0);
                    curView.setPivotY(0);
                }


            } else if (anchor == Corner.BOTTOM_RIGHT) {
                if (rotateDegree == 0) {
                    curView.setPivotX(0);
                    curView.setPivotY(0);
                } else if (rotateDegree == 90) {
                    curView.setPivotX(width);
                    curView.setPivotY(0);
                } else if (rotateDegree == 180) {
                    curView.setPivotX(width);
                    curView.setPivotY(height);
                } else if (rotateDegree == 270) {
                    curView.setPivotX(0);
                    curView.setPivotY(height);
                }

            } else if (anchor == Corner.TOP_RIGHT) {
                if (rotateDegree == 0) {
                    curView.setPivotX(0);
                    curView.setPivotY(height);
                } else if (rotateDegree == 90) {
                    curView.setPivotX(0);
                    curView.setPivotY(0);
                } else if (rotateDegree == 180) {
                    curView.setPivotX(width);
                    curView.setPivotY(0);
                } else if (rotateDegree == 270) {
                    curView.setPivotX(width);
                    curView.setPivotY(height);
                }
            } else if (anchor == Corner.TOP_LEFT) {
                if (rotateDegree == 0) {
                    curView.setPivotX(width);
                    curView.setPivotY(height);
                } else if (rotateDegree == 90) {
                    curView.setPivotX(0);
                    curView.setPivotY(height);
                } else if (rotateDegree == 180) {
                    curView.setPivotX(0);
                    curView.setPivotY(0);
                } else if (rotateDegree == 270) {
                    curView.setPivotX(width);
                    curView.setPivotY(0);
                }
            }
        }
    }

    /**
     * Commits the live scale into baseScale, which later resizes multiply from.
     */
    private void saveScale(View curView) {
        baseScale = scale;
    }


    /**
     * Runs 500 ms after ACTION_DOWN. If dragging is enabled, a callback is set and the finger
     * stayed within slop, the gesture becomes a long-press move. Otherwise a corner grab whose
     * finger has left the slop is marked as dragging.
     */
    @Override
    public void run() {
        boolean isPressX = Math.abs(downRawX - rawX) <= touchSlop;
        boolean isPressY = Math.abs(downRawY - rawY) <= touchSlop;
        if (isDragEnabled() && callback != null && isPressX && isPressY) {
            Log.e(tag + "drag", "long drag success");
            longPressTriggered = true;
            onLongClick(null);
        } else {
            if (clickPending) {
                if (!isPressX || !isPressY) {
                    dragging = true;
                }
            }
            Log.e(tag + "drag", "long drag fail:" + dragEnabled + (" callback:" + (callback != null)) + " isPressX:" + isPressX + " isPressY:" + isPressY);
        }
    }

    /**
     * Removes the display view's background drawable.
     */
    protected void clearBackground() {
        getActualDisplayView().setBackground(null);
    }


    @Override
    public void setEnableDrag(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
    }

    /**
     * In pixels, compared with the root display view's width times the new scale.
     */
    public void setMaxScaleWidth(float maxScaleWidth) {
        this.maxScaleWidth = maxScaleWidth;
    }


    /**
     * While rotationLocked holds, only the final setTranslationX takes effect.
     */
    public void setRealTranslationX(float trsx) {
        if (!rotationLocked) {
            if (rotateDegree != 90 && rotateDegree != 270) {
                this.setTranslationX(trsx);
            }
            this.setTranslationY(trsx);
        }
        Log.e(tag, "extract trsX:" + trsx);
        setTranslationX(trsx);
    }

    /**
     * Mirrors setRealTranslationX for the Y axis.
     */
    public void setRealTranslationY(float trsy) {
        if (!rotationLocked) {
            if (rotateDegree != 90 && rotateDegree != 270) {
                this.setTranslationY(trsy);
            }
            this.setTranslationX(trsy);
        }
        Log.e(tag, "extract trsY:" + trsy);
        setTranslationY(trsy);
    }

    /**
     * The branches in this class recognise 0, 90, 180 and 270; rotatePoints accepts any angle.
     */
    public void setRotateDegree(int rotateDegree) {
        this.rotateDegree = rotateDegree;
    }

    public void setRotationParentView(ViewGroup rotationParentView) {
        this.rotationParentView = rotationParentView;
    }

    /**
     * Used for hit testing, corner detection, long-press gating and the visible rect; must be
     * non-null while touches arrive.
     */
    public abstract View getActualDisplayView();

    public abstract View getActualDisplaySubView();

    /**
     * The view whose width drives scaleBase and the width cap, and which is scaled and moved when
     * isRotated() is true.
     */
    public abstract View getActualDisplayRootView();

    @Override
    public int getLayoutGravity() {
        return RotationUtils.getLayoutGravity(this);
    }

    @Override
    public boolean isRotated() {
        return RotationUtils.isRotated(this);
    }

    public boolean isDragEnabled() {
        return this.dragEnabled;
    }

    /**
     * Converts the event position into the view's own frame by subtracting its screen location,
     * undoes rotateDegree about the view's center, and then tests 0..width and 0..height with the
     * edges inclusive.
     */
    public boolean isTouchPointInsideRotatedView(View view, MotionEvent event) {
        // Get the view's position on the screen
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        float left = location[0];
        float top = location[1];

        // Get the rotation in degrees
        float rotation = rotateDegree;

        // Get the view size
        float width = view.getWidth();
        float height = view.getHeight();

        // Get the touch coordinates relative to the view
        float touchX = event.getX() - left;
        float touchY = event.getY() - top;

        // Create an inverse rotation matrix
        Matrix matrix = new Matrix();

        // Set rotation to reverse the view's rotation
        matrix.postRotate(-rotation, width / 2f, height / 2f);

        // Rotate the touch coordinates back to the original (unrotated) position
        float[] touchPoint = new float[]{touchX, touchY};
        matrix.mapPoints(touchPoint);

        // Check if the rotated touch coordinates are within the view's bounds
        float rotatedTouchX = touchPoint[0];
        float rotatedTouchY = touchPoint[1];

        return rotatedTouchX >= 0 && rotatedTouchX <= width && rotatedTouchY >= 0 && rotatedTouchY <= height;
    }


    /**
     * Hook for subclasses, called from resetTouchState on every ACTION_UP and ACTION_CANCEL.
     */
    protected void onDragEnd() {
    }

    /**
     * Clearing anchor stops further resizing, and removing callbacks cancels a long-press check
     * that has not run yet.
     */
    protected void resetTouchState() {
        anchor = null;
        scaling = false;
        handler.removeCallbacksAndMessages(null);
        onDragEnd();
    }


    /**
     * Moves the pivot to the left edge at the scaled height of the view.
     */
    public void resetPivot(View view) {
        if (view != null) {

            view.setPivotX(0f);
            // Example: a height of 100 at scale 1.5 gives pivotY 150.
            view.setPivotY(view.getHeight() * view.getScaleY());
        }
    }

    /**
     * Restores the not-captured markers so the next edge contact records fresh limits, then zeroes
     * the translation and resets the pivot on the same view the move code would act on.
     */
    public void resetTranslation() {
        leftLimitX = -1000;
        rightLimitX = -1000;
        topLimitY = -1000;
        bottomLimitY = -1000;
        View curView;

        if (isRotated()) {
            curView = getActualDisplayRootView();
        } else {
            curView = this;
        }
        if (curView != null) {
            curView.setTranslationX(0f);
            curView.setTranslationY(0f);

            resetPivot(curView);
        }
    }


    @Override
    public abstract void setOnCallBack(DragHost.CloseCallback closeCallback);

    public abstract boolean getCurTime();

    public abstract List<MarkTimeFormat> getTimeInfo();

    public abstract View getCloseView();

    public enum AnchorPosition {
        CENTER, LEFT_TOP, RIGHT_TOP, LEFT_BOTTOM, RIGHT_BOTTOM, OUT_OF_BOUNDS,
        CENTER_LEFT, CENTER_TOP, CENTER_RIGHT, CENTER_BOTTOM
    }

    /**
     * Created in the constructor and refilled on each layout with the display view's on-screen
     * visible rect.
     */
    protected Rect visibleRect;
}
