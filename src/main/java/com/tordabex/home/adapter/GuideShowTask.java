package com.tordabex.home.adapter;

import com.tordabex.AssistantApp;
import com.tordabex.home.View.GuideOverlayView;
import com.tordabex.home.bean.DeviceinforMationBean;
import com.tordabex.home.util.AnalyticsEvents;
import com.binioter.guideview.e_2;
import com.binioter.guideview.f_2;

/**
 * Builds and shows the guide overlay anchored on the card's run button once the delay elapses.
 */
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
        f_2 builder = new f_2();
        // Reads runView at run time, so it anchors on whichever card was bound last.
        builder.k(adapter.runView);
        builder.c(150);
        builder.e(20);
        builder.i(false);
        builder.j(false);
        builder.f(0);
        builder.d(false);
        builder.g(20);
        builder.h(new f_2.b() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
            }
        });
        builder.a(guideView);

        final e_2 overlay = builder.b();
        overlay.k(true);
        // Shows the overlay over the adapter's activity; a finishing activity at this point is not
        // checked.
        overlay.l(adapter.activity);

        // Wired after the overlay exists because the dismiss listener needs it to close itself.
        guideView.setListener(new GuideDismissListener(this, overlay));

        AnalyticsEvents.reportTalkingDataEvent(AssistantApp.getApp(),"102002","新手引导");
    }
}
