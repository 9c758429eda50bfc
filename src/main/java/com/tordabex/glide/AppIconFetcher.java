/*
 * Supplies Glide with an app's launcher icon as PNG bytes. The model string starts with
 * "data:packageName/" for an installed package or "data:packageFilePath/" for an archive on disk.
 * loadData runs the whole chain synchronously: getPackageInfo resolves the model, loadIcon points
 * archive paths at the file and asks the package manager for the icon, and toStream rasterizes and
 * compresses it into an in-memory stream. The stream is kept in a field so cleanup can close it
 * after Glide has read it. A model with neither prefix, an unknown package or a missing icon
 * yields a null stream passed to onDataReady rather than a reported failure.
 */
package com.tordabex.glide;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AppIconFetcher implements DataFetcher<InputStream> {

    private Context appContext;
    private String model;
    private InputStream stream;

    public AppIconFetcher(Context context, String model) {
        // The application context is kept instead of the caller's, so a fetcher held by Glide does
        // not keep an Activity alive.
        appContext = context.getApplicationContext();
        this.model = model;
    }

    /**
     * Reuses the backing bitmap of a BitmapDrawable. Any other drawable is drawn onto a new
     * ARGB_8888 bitmap at its intrinsic size, where a non-positive width or height becomes 1; for
     * example, a drawable reporting -1 by 48 gives a 1x48 bitmap.
     */
    private static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else {
            int size = drawable.getIntrinsicWidth();
            int width = size <= 0 ? 1 : size;
            size = drawable.getIntrinsicHeight();
            int height = size <= 0 ? 1 : size;

            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        }
    }

    private InputStream toStream(Drawable drawable) {
        Bitmap bitmap = drawableToBitmap(drawable);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The whole PNG is buffered in memory and the byte array is handed back as a stream, so
        // memory use grows with the icon's pixel count.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return new ByteArrayInputStream(out.toByteArray());
    }

    /**
     * Returns null for a model with neither prefix. The archive branch passes on whatever
     * getPackageArchiveInfo returns, and loadIcon checks that for null.
     */
    private PackageInfo getPackageInfo() throws PackageManager.NameNotFoundException {
        if (model.startsWith("data:packageName/")) {
            return appContext.getPackageManager().getPackageInfo(stripPrefix("data:packageName/"), 0);
        } else if (model.startsWith("data:packageFilePath/")) {
            return appContext.getPackageManager().getPackageArchiveInfo(stripPrefix("data:packageFilePath/"), 0);
        }
        return null;
    }

    /**
     * Removes every match of the prefix, read as a regular expression, anywhere in the model; for
     * example, "data:packageFilePath//sdcard/a.apk" becomes "/sdcard/a.apk".
     */
    private String stripPrefix(String prefix) {
        return model.replaceAll(prefix, "");
    }

    private InputStream loadIcon() {
        try {
            PackageInfo packageInfo = getPackageInfo();
            Drawable appIcon = null;

            if (packageInfo == null) {
                return null;
            }

            // 未安装的apk需指定路径才能读取图标
            if (model.startsWith("data:packageFilePath/")) {
                String apkPath = stripPrefix("data:packageFilePath/");
                packageInfo.applicationInfo.sourceDir = apkPath;
                packageInfo.applicationInfo.publicSourceDir = apkPath;
            }

            appIcon = packageInfo.applicationInfo.loadIcon(appContext.getPackageManager());

            if (appIcon == null) {
                return null;
            }

            return toStream(appIcon);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public void cleanup() {
        // There is nothing to close when loadData has not run or produced no stream.
        if (stream == null) return;
        try {
            stream.close();
        } catch (IOException e) {
            // ignore
        }
    }

    @Override
    public void cancel() {

    }

    @NonNull
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super InputStream> callback) {
        try {
            // Any runtime exception from resolving or rendering the icon is reported as a failure,
            // while a null stream from loadIcon still goes to onDataReady.
            stream = loadIcon();
        } catch (Exception e) {
            callback.onLoadFailed(e);
            return;
        }
        callback.onDataReady(stream);
    }
}
