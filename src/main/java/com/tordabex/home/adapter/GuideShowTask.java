/*
 * Builds and shows the home-screen guide that highlights the run button; HomeMihexunjiAdapter
 * posts it with a delay. It reads runView and activity from the adapter when it runs, so it uses
 * the holder bound last. It attaches a GuideDismissListener only after the overlay is created, and
 * that listener closes the overlay and reports it.
 */
package com.tordabex.home.adapter;

import com.tordabex.AssistantApp;
import com.tordabex.home.View.GuideOverlayView;
import com.tordabex.home.bean.DeviceinforMationBean;
import com.tordabex.home.util.AnalyticsEvents;
import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;

class GuideShowTask implements Runnable {
    final HomeMihexunjiAdapter adapter;
    final GuideOverlayView guideView;
    final DeviceinforMationBean device;

    GuideShowTask(HomeMihexunjiAdapter adapter, GuideOverlayView guideView, DeviceinforMationBean device) {
        this.adapter = adapter;
        this.guideView = guideView;
        this.device = device;
    }

    @Override
    public void run() {
        GuideBuilder builder = new GuideBuilder();
        // runView is whichever holder's run view convert assigned most recently.
        builder.setTargetView(adapter.runView);
        builder.setAlpha(150);
        builder.setHighTargetCorner(20);
        builder.setOutsideTouchable(false);
        builder.setOverlayTarget(false);
        builder.setHighTargetGraphStyle(0);
        // With auto-dismiss and outside touches off, only a tap on the component that reaches
        // GuideDismissListener closes the overlay.
        builder.setAutoDismiss(false);
        builder.setHighTargetPadding(20);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
            }
        });
        builder.addComponent(guideView);

        final Guide overlay = builder.createGuide();
        overlay.setShouldCheckLocInWindow(true);
        overlay.show(adapter.activity);

        guideView.setListener(new GuideDismissListener(this, overlay));

        // An analytics event is sent each time this task shows the guide.
        AnalyticsEvents.reportTalkingDataEvent(AssistantApp.getApp(),"102002","新手引导");
    }
}
