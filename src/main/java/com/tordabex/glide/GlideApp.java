/*
 * Returns Glide's request manager for a context, cast to GlideRequests so chained calls go through
 * GlideRequest builders.
 */
package com.tordabex.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * 获取自定义的GlideRequests
 */
public final class GlideApp {

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        return (GlideRequests) Glide.with(context);
    }
}
