package com.android.launcher3.custom.utils;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;

import java.io.File;

/**
 * 虚拟空间占用的存储与缓存
 */
public class FileUtils {

    // 虚拟空间的数据都在本应用的数据目录下
    private static File dataDir() {
        // The parent of files/, so the total also covers sibling folders such as cache/ and
        // shared_prefs/.
        return ContextUtils.getApplicationContext().getFilesDir().getParentFile();
    }

    public static String getAppStorageSpace() {
        return Formatter.formatFileSize(ContextUtils.getApplicationContext(), sizeOf(dataDir()));
    }

    // 占内部存储总量的百分比, 0 到 100
    public static int getAppStorageSpacePercent() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long total = stat.getTotalBytes();
        return total <= 0 ? 0 : (int) Math.min(100, sizeOf(dataDir()) * 100 / total);
    }

    public static String getAppCacheSpace() {
        Context context = ContextUtils.getApplicationContext();
        // getExternalCacheDir can be null; sizeOf treats null as 0.
        return Formatter.formatFileSize(context, sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir()));
    }

    public static void clearAppCache() {
        Context context = ContextUtils.getApplicationContext();
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    /**
     * A null or missing path counts as 0, and a folder that can't be listed counts as empty.
     */
    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    /**
     * Each child is emptied before it is deleted, because File.delete fails on a non-empty folder;
     * dir itself is kept.
     */
    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteContents(child);
                child.delete();
            }
        }
    }
}
