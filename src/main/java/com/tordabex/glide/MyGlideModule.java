/*
 * Configures Glide for the app: it shrinks the memory cache to half the size suggested for the
 * device, and it places a String-to-InputStream loader ahead of Glide's built-in ones.
 */
package com.tordabex.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

public class MyGlideModule extends AppGlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        MemorySizeCalculator.Builder calculatorBuilder = new MemorySizeCalculator.Builder(context);
        // The calculator sizes the cache from the device's memory and screen, and half of that is
        // used; for example, 64 MB becomes a 32 MB LRU cache.
        MemorySizeCalculator calculator = calculatorBuilder.build();
        //这里设置内存缓存：数值越大，内存占用越大，缓存的图片越多。
        builder.setMemoryCache(new LruResourceCache(calculator.getMemoryCacheSize() / 2));
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        super.registerComponents(context, glide, registry);
        // prepend makes this factory be tried before any loader already registered for String to
        // InputStream, so it gets the first chance at every string model.
        registry.prepend(String.class, InputStream.class, new AppContextStringLoaderFactory(context));
    }

    /**
     * 不解析AndroidManifest中声明的module
     */
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
