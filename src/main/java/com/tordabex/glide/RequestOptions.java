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
public final class RequestOptions extends com.tordabex.glide.RequestOptions implements Cloneable {

    @Override
    @NonNull
    public RequestOptions P() {
        super.P();
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions Q() {
        // Every override narrows the return type so that chained calls keep this class; each cast
        // relies on the superclass returning the same runtime type.
        return (RequestOptions) super.Q();
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions R() {
        return (RequestOptions) super.R();
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions S() {
        return (RequestOptions) super.S();
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions override(int width, int height) {
        return (RequestOptions) super.override(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions W(@DrawableRes int resourceId) {
        return (RequestOptions) super.W(resourceId);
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
        return (RequestOptions) super.set(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions signature(@NonNull Key key) {
        return (RequestOptions) super.signature(key);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float multiplier) {
        return (RequestOptions) super.sizeMultiplier(multiplier);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions g0(boolean value) {
        return (RequestOptions) super.g0(value);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions h0(@NonNull Transformation<Bitmap> transformation) {
        return (RequestOptions) super.h0(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions l0(boolean value) {
        return (RequestOptions) super.l0(value);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions apply(@NonNull BaseRequestOptions<?> options) {
        return (RequestOptions) super.apply(options);
    }

    @Override
    @NonNull
    public RequestOptions b() {
        return (RequestOptions) super.b();
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions d() {
        return (RequestOptions) super.d();
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions e() {
        return (RequestOptions) super.e();
    }

    @Override
    @CheckResult
    public RequestOptions clone() {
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
    public RequestOptions j(@DrawableRes int resourceId) {
        return (RequestOptions) super.j(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions k() {
        return (RequestOptions) super.k();
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions frame(@IntRange(from = 0L) long frameTimeMicros) {
        return (RequestOptions) super.frame(frameTimeMicros);
    }
}
