/*
 * Contract for components backed by a delegate of type T. It covers extra transactions, posting
 * runnables with an optional delay, and a fragment animator that is created by default, can be
 * replaced, and can be read back.
 */
package com.android.launcher3.fragmentation;

import com.android.launcher3.fragmentation.anim.FragmentAnimator;

public interface ISupport<T> {

    ExtraTransaction extraTransaction();

    void post(Runnable runnable);

    void postDelayed(Runnable runnable, long delayMillis);

    T getSupportDelegate();

    FragmentAnimator onCreateFragmentAnimator();

    void setFragmentAnimator(FragmentAnimator fragmentAnimator);

    /**
     * {@link #setFragmentAnimator(FragmentAnimator)}
     */
    FragmentAnimator getFragmentAnimator();
}
