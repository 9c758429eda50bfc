package com.tordabex.home.Utils;

import android.graphics.BitmapFactory;

public class ImageUtils {

    /** Whether the file decodes as a bitmap (its bounds only are read). */
    public static boolean isImage(String path) {
        // inJustDecodeBounds reads only the header, and no pixels are allocated. outWidth stays
        // non-positive when the file cannot be decoded.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options.outWidth > 0 && options.outHeight > 0;
    }
}
