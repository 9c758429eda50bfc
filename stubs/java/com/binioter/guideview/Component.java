// Stand-in for GuideView's com.binioter.guideview.Component: the view shown beside the highlighted target.
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface Component {
    /** Anchors (getAnchor): 1 left of, 2 right of, 3 below, 4 above, 5 over the target. */
    int ANCHOR_LEFT = 1, ANCHOR_RIGHT = 2, ANCHOR_BOTTOM = 3, ANCHOR_TOP = 4, ANCHOR_OVER = 5;
    /** Fits (getFitPosition): how the view lines up with the target along the other axis. */
    int FIT_START = 16, FIT_END = 32, FIT_CENTER = 48;

    View getView(LayoutInflater inflater);

    int getFitPosition();

    /** X offset in dp. */
    int getXOffset();

    /** Y offset in dp. */
    int getYOffset();

    int getAnchor();
}
