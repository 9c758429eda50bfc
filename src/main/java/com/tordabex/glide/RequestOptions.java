/*
 * Subclasses Glide's RequestOptions so each option method returns this package's type, allowing
 * chains such as new RequestOptions().centerCrop().placeholder(id) without casts.
 * GlideRequests.setRequestOptions checks for this type to decide whether given defaults can be
 * stored as they are. Each override except lock casts the superclass result, and the class adds no
 * fields of its own.
 */
package com.tordabex.glide;

import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

/**
 * 自定义的RequestOptions，各方法返回自身类型
 */
public final class RequestOptions extends com.bumptech.glide.request.RequestOptions implements Cloneable {

    @Override
    @NonNull
    public RequestOptions lock() {
        // Returns this directly. Once locked, changing options on this instance fails, so callers
        // clone or use autoClone first.
        super.lock();
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions optionalCenterCrop() {
        // The optional variants apply the transformation only where one exists for the resource
        // type, instead of failing for other types.
        return (RequestOptions) super.optionalCenterCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions optionalCenterInside() {
        return (RequestOptions) super.optionalCenterInside();
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions optionalCircleCrop() {
        return (RequestOptions) super.optionalCircleCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions override(int width, int height) {
        // width and height are pixel sizes passed unchanged to the superclass.
        return (RequestOptions) super.override(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions placeholder(@DrawableRes int resourceId) {
        return (RequestOptions) super.placeholder(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions priority(@NonNull Priority priority) {
        return (RequestOptions) super.priority(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> RequestOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        // Stores a typed option value under its key, and setting the same option again replaces
        // the earlier value.
        return (RequestOptions) super.set(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions signature(@NonNull Key key) {
        // The signature becomes part of the cache key, so changing it makes results cached under
        // the old key miss.
        return (RequestOptions) super.signature(key);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float multiplier) {
        // multiplier is limited to the range 0 to 1 by the annotation.
        return (RequestOptions) super.sizeMultiplier(multiplier);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions skipMemoryCache(boolean value) {
        return (RequestOptions) super.skipMemoryCache(value);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (RequestOptions) super.transform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions useAnimationPool(boolean value) {
        return (RequestOptions) super.useAnimationPool(value);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions apply(@NonNull BaseRequestOptions<?> options) {
        // GlideRequests.setRequestOptions uses this to copy plain Glide options onto a fresh
        // instance; values set in options win over those already here.
        return (RequestOptions) super.apply(options);
    }

    @Override
    @NonNull
    public RequestOptions autoClone() {
        // After autoClone, a locked instance hands out modified copies instead of failing.
        return (RequestOptions) super.autoClone();
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions centerCrop() {
        return (RequestOptions) super.centerCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions centerInside() {
        return (RequestOptions) super.centerInside();
    }

    @Override
    @CheckResult
    public RequestOptions clone() {
        // Object.clone keeps the runtime class, so the cast holds, and Glide leaves the copy
        // unlocked.
        return (RequestOptions) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions decode(@NonNull Class<?> resourceClass) {
        return (RequestOptions) super.decode(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        // Chooses which stages of a load are written to and read from the disk cache.
        return (RequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (RequestOptions) super.downsample(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions error(@DrawableRes int resourceId) {
        return (RequestOptions) super.error(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions fitCenter() {
        return (RequestOptions) super.fitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions frame(@IntRange(from = 0L) long frameTimeMicros) {
        // frameTimeMicros must be zero or greater.
        return (RequestOptions) super.frame(frameTimeMicros);
    }
}
