/*
 * Turns swipe-back on for every subclass; marking the method final stops subclasses from switching
 * it off.
 */
package com.android.launcher3.fragmentation;

public abstract class SimpleSwipeFragment extends SimpleFragment {

    @Override
    protected final boolean supportSwipeBack() {
        return true;
    }
}
