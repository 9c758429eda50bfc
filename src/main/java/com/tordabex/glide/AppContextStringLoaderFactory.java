package com.tordabex.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;

/**
 * Loads the "data:packageName/<package>" and "data:packageFilePath/<apk path>" models through
 * AppIconFetcher; other strings are left to Glide's own loaders.
 */
public class AppContextStringLoaderFactory implements ModelLoaderFactory<String, InputStream> {
    private final Context context;

    public AppContextStringLoaderFactory(Context context) {
        // The application context is kept, so a factory held by Glide's registry doesn't keep an
        // Activity alive.
        this.context = context.getApplicationContext();
    }

    @NonNull
    @Override
    public ModelLoader<String, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
        return new ModelLoader<String, InputStream>() {
            @Override
            public LoadData<InputStream> buildLoadData(@NonNull String model, int width, int height, @NonNull Options options) {
                // The whole model string is the cache key, so the same package or APK path reuses
                // its cached icon.
                return new LoadData<>(new ObjectKey(model), new AppIconFetcher(context, model));
            }

            @Override
            public boolean handles(@NonNull String model) {
                // Returning false lets Glide's other string loaders handle everything else,
                // including ordinary URLs.
                return model.startsWith("data:packageName/") || model.startsWith("data:packageFilePath/");
            }
        };
    }

    @Override
    public void teardown() {
    }
}
