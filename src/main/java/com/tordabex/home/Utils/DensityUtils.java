package com.tordabex.home.Utils;

import android.content.Context;

import com.tordabex.util.ResourceUtils;

public class DensityUtils {
    public static int dp2px(Context context, int dp) {
        // Converts dp to pixels through ResourceUtils.dp2px.
        return ResourceUtils.dp2px(dp);
    }
}
