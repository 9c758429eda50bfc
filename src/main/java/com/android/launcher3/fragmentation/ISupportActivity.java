/*
 * Narrows the support contract to activities whose delegate is a SupportActivityDelegate, adding
 * touch dispatch and a back-press hook.
 */
package com.android.launcher3.fragmentation;

import android.view.MotionEvent;

public interface ISupportActivity extends ISupport<SupportActivityDelegate> {

    boolean dispatchTouchEvent(MotionEvent ev);

    void onBackPressedSupport();
}
