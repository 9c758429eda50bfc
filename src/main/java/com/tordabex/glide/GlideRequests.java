/*
 * Subclasses Glide's request manager so every request it creates is a GlideRequest and every
 * default options object is this package's RequestOptions. as() is where requests are built.
 * asBitmap, asDrawable and the load overloads only cast what the superclass returns, which works
 * as long as the superclass creates its requests through the overridden as(). setRequestOptions
 * makes sure stored defaults keep the custom type.
 */
package com.tordabex.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * 自定义的RequestManager，返回自己定义的GlideRequest
 * */
public class GlideRequests extends RequestManager {

    public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @Override
    public synchronized GlideRequests applyDefaultRequestOptions(
            @NonNull com.bumptech.glide.request.RequestOptions defaultOptions) {
        super.applyDefaultRequestOptions(defaultOptions);
        // Returns this instead of the superclass result so chained calls keep the GlideRequests
        // type.
        return this;
    }

    @Override
    protected void setRequestOptions(@NonNull com.bumptech.glide.request.RequestOptions defaultOptions) {
        // Either branch stores this package's RequestOptions type; for example, plain Glide
        // options with centerCrop become a new custom instance with centerCrop applied.
        if (defaultOptions instanceof com.tordabex.glide.RequestOptions) { // 默认为 com.tordabex.glide.RequestOptions
            super.setRequestOptions(defaultOptions);
        } else { // 不是则需要覆盖，用传入的 defaultOptions 结合默认配置生成一个
            super.setRequestOptions(new com.tordabex.glide.RequestOptions().apply(defaultOptions));
        }
    }

    /**
     * 指定的对象为自己定义的RequestBuilder类
     */
    @NonNull
    @Override
    @CheckResult
    public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // The manager passes itself so the new request is tracked, paused and cleared along with
        // this manager's lifecycle.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    /**
     * 返回类型改为自己定义的GlideRequest
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    /**
     * 返回类型改为自己定义的GlideRequest
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
        return (GlideRequest<Drawable>) super.load(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable @DrawableRes @RawRes Integer resourceId) {
        return (GlideRequest<Drawable>) super.load(resourceId);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable String string) {
        // Produces a Drawable request for the string; calling asBitmap first is the way to get
        // bitmaps instead.
        return (GlideRequest<Drawable>) super.load(string);
    }
}
