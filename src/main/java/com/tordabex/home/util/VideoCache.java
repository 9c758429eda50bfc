package com.tordabex.home.util;

import android.text.TextUtils;
import android.util.Log;

import com.tordabex.AssistantApp;
import com.blankj.utilcode.util.SPUtils;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class VideoCache {

    private final String tag = VideoCache.class.getSimpleName();

    private volatile static VideoCache instance;

    private VideoCache() {
    }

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
        String name = VideoCache.digest(url) + "";
        String fileDir = VideoStorage.getVideoDir(AssistantApp.getApp());
        File file = new File(fileDir + name);
        return file;
    }

    public void preload(String http_url) {
        if (TextUtils.isEmpty(http_url))
            return;

        final File cur_file = getCacheFile(http_url);
        if (cur_file.exists()) {
            Log.e(tag, "cur file exit and play");
        } else {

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
            temp_file.deleteOnExit();
            d.t.a.l.c.d_2 request = d.t.a.a.b(http_url);
            request.x("tag_download");
            ((d.t.a.l.a) request).e(new d.t.a.d.c(fileDir, temp_name) {
                @Override
                public void b(d.t.a.k.d_2<File> response) {
                    super.b(response);
                    if (response != null && response.a() != null)
                        Log.e(tag, "temp file error:" + response.a().getAbsolutePath());
                    else
                        Log.e(tag, "temp file error: no response");
                }

                @Override
                public void c(d.t.a.k.d_2<File> response) {
                    if (response == null || response.a() == null)
                        return;

                    File file = response.a();
                    final File tar_file = new File(file.getAbsolutePath());
                    boolean result = tar_file.renameTo(cur_file);
                    Log.e(tag, "download video success:" + file.getAbsolutePath() + " rename:" + result);

                    //记录当前缓存文件
                    final String pre_url = SPUtils.getInstance().getString("pref_key_play_http_url", "");
                    if (TextUtils.isEmpty(pre_url) && result) {
                        SPUtils.getInstance().put("pref_key_play_http_url", http_url);
                    }

                }

                @Override
                public void d(d.t.a.k.c progress) {
                    super.d(progress);
                }

                @Override
                public void e(d.t.a.l.c.d_2<File, ? extends d.t.a.l.c.d_2> request) {
                    super.e(request);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                }
            });

        }
    }
}
