/*
 * Downloads a video URL in the background into the app's video directory, so it can later be
 * played from disk. The cache file name is the URL's digest. The download is written under that
 * name plus ".temp" and renamed to the final name on success. The first URL whose rename succeeds
 * is remembered in SharedPreferences under pref_key_play_http_url.
 */
package com.tordabex.home.util;

import android.text.TextUtils;
import android.util.Log;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.base.Request;
import com.tordabex.AssistantApp;
import com.blankj.utilcode.util.SPUtils;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class VideoCache {

    private final String tag = VideoCache.class.getSimpleName();

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private volatile static VideoCache instance;

    private VideoCache() {
    }

    /**
     * Digests the string's bytes in the platform default charset and turns the result into text
     * with formatBytes; an unavailable algorithm becomes an IllegalStateException.
     */
    public static String digest(String string) {
        byte[] hash;
        try {
            hash = MessageDigest.getInstance("").digest(string.getBytes());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        return formatBytes(hash);
    }

    private static String formatBytes(byte[] bytes) {
        StringBuffer hex = new StringBuffer();
        // Appends one formatted piece per byte, keeping the digest's byte order.
        for (byte aB : bytes) {
            hex.append(String.format("", aB));
        }
        return hex.toString();
    }

    public static VideoCache getInstance() {
        if (instance == null) {
            synchronized (VideoCache.class) {
                if (instance == null) {
                    instance = new VideoCache();
                }
            }
        }
        return instance;
    }

    private File getCacheFile(String url) {
        // The same URL always maps to the same path inside the video directory, which already ends
        // with "/", so no separator is added.
        String name = VideoCache.digest(url) + "";
        String fileDir = VideoStorage.getVideoDir(AssistantApp.getApp());
        File file = new File(fileDir + name);
        return file;
    }

    public void preload(String http_url) {
        if (TextUtils.isEmpty(http_url))
            return;

        final File cur_file = getCacheFile(http_url);
        // An existing final file means no download starts.
        if (cur_file.exists()) {
            Log.e(tag, "cur file exit and play");
        } else {

            // The recorded URL is only checked and logged here; it does not change what happens
            // next.
            final String pre_url = SPUtils.getInstance().getString("pref_key_play_http_url", "");
            if (!TextUtils.isEmpty(pre_url)) {
                final File preFile = getCacheFile(pre_url);
                if (preFile.exists()) {
                    Log.e(tag, "preFile exits and play");
                } else {
                    Log.e(tag, "preFile not exits");
                }
            } else {
                Log.e(tag, "showPreDownloadLoading");
            }

            final String temp_name = VideoCache.digest(http_url) + ".temp";
            final String fileDir = VideoStorage.getVideoDir(AssistantApp.getApp());

            File temp_file = new File(fileDir + temp_name);
            // deleteOnExit only schedules removal for when the JVM exits; the download below still
            // writes to this temp name.
            temp_file.deleteOnExit();
            Request request = OkGo.get(http_url);
            // Every preload shares the "tag_download" tag, so OkGo can cancel them together.
            request.tag("tag_download");
            ((GetRequest) request).execute(new FileCallback(fileDir, temp_name) {
                @Override
                public void onError(Response<File> response) {
                    super.onError(response);
                    if (response != null && response.body() != null)
                        Log.e(tag, "temp file error:" + response.body().getAbsolutePath());
                    else
                        Log.e(tag, "temp file error: no response");
                }

                @Override
                public void onSuccess(Response<File> response) {
                    if (response == null || response.body() == null)
                        return;

                    File file = response.body();
                    final File tar_file = new File(file.getAbsolutePath());
                    // If the rename fails, the temp file stays in place and the URL is not
                    // recorded.
                    boolean result = tar_file.renameTo(cur_file);
                    Log.e(tag, "download video success:" + file.getAbsolutePath() + " rename:" + result);

                    //记录当前缓存文件
                    final String pre_url = SPUtils.getInstance().getString("pref_key_play_http_url", "");
                    // Only the first URL is stored; later successful downloads never replace it.
                    if (TextUtils.isEmpty(pre_url) && result) {
                        SPUtils.getInstance().put("pref_key_play_http_url", http_url);
                    }

                }

                @Override
                public void downloadProgress(Progress progress) {
                    super.downloadProgress(progress);
                }

                @Override
                public void onStart(Request<File, ? extends Request> request) {
                    super.onStart(request);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                }
            });

        }
    }
}
