/*
 * Underline span that also draws its text in fake bold with a fixed color, applied after the
 * superclass sets its draw state.
 */
package com.tordabex.home.Utils;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.UnderlineSpan;

import androidx.annotation.NonNull;

class BoldUnderlineSpan extends UnderlineSpan {

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#FF3B3D40"));
        ds.setFakeBoldText(true);
        ds.setUnderlineText(true);
    }
}
