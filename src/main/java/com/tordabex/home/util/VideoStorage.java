/*
 * Returns the video cache directory, "/video/" under the external app files directory when storage
 * is mounted and that directory exists, otherwise under internal files. It creates the directory
 * if needed, and the trailing "/" lets callers append file names directly.
 */
package com.tordabex.home.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class VideoStorage {

    public static String getVideoDir(Context context) {
        String path = "";
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File extFile = context.getExternalFilesDir(null);
            if (extFile != null) {
                path = extFile.getAbsolutePath();
            } else {
                path = context.getFilesDir().getAbsolutePath();
            }
        } else {
            path = context.getFilesDir().getAbsolutePath();
        }
        String filename = path + "/video/";
        File dir = new File(filename);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return filename;
    }
}
