package com.tordabex.home.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal carousel of cards: it snaps one card at a time and reports the card it settles on.
 */
public class RvGallery extends RecyclerView {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnItemSelectedListener listener;

    public RvGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        snapHelper.attachToRecyclerView(this);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Reports only after scrolling stops, with the card PagerSnapHelper snapped to.
        View card = state == SCROLL_STATE_IDLE ? snapHelper.findSnapView(getLayoutManager()) : null;
        int position = card == null ? NO_POSITION : getChildAdapterPosition(card);
        // It may report the same position again when a scroll settles back on the same card.
        if (position != NO_POSITION && listener != null) {
            listener.onItemSelected(position);
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }
}
