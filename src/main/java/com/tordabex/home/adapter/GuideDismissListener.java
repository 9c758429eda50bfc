/*
 * Handles a tap on the guide overlay: it reports onGuideShown for the task's device to the home
 * adapter's listener, then dismisses the overlay.
 */
package com.tordabex.home.adapter;

import com.tordabex.home.View.GuideOverlayView;
import com.binioter.guideview.Guide;

class GuideDismissListener implements GuideOverlayView.OnGuideClickListener {
    final GuideShowTask task;
    final Guide overlay;

    GuideDismissListener(GuideShowTask task, Guide overlay) {
        this.task = task;
        this.overlay = overlay;
    }

    @Override
    public void onGuideClick() {
        task.adapter.listener.onGuideShown(task.device);
        overlay.dismiss();
    }
}
