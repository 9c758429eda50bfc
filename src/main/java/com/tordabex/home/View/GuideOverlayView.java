/*
 * Supplies the clickable layer that the guide overlay library places over a highlighted target.
 * getView inflates guidance_outside_layout and sends any tap on it to the registered
 * OnGuideClickListener. The other getters place the layer at the end edge, over the anchor, with a
 * vertical offset of 35 and no horizontal offset. setListener has to be called before the user can
 * tap.
 */
package com.tordabex.home.View;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.binioter.guideview.Component;
import com.melnenex.vmnq.R;

public class GuideOverlayView implements Component {
    /**
     * Read only when a tap happens, so it may be set after getView but before the overlay can be
     * touched.
     */
    private OnGuideClickListener listener;

    @Override
    public View getView(LayoutInflater inflater) {
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.guidance_outside_layout, null);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onGuideClick();
            }
        });
        return layout;
    }

    public void setListener(OnGuideClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getFitPosition() {
        return FIT_END;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 35;
    }

    @Override
    public int getAnchor() {
        return ANCHOR_OVER;
    }

    public interface OnGuideClickListener {
        void onGuideClick();
    }
}
