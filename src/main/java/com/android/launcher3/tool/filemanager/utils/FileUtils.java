package com.android.launcher3.tool.filemanager.utils;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 按扩展名区分文件类型
 */
public class FileUtils {

    public enum FileType {
        IMAGE, VIDEO, OTHER
    }

    private static final List<String> IMAGES = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic");
    private static final List<String> VIDEOS = Arrays.asList("mp4", "3gp", "mkv", "webm", "avi", "mov", "flv");

    public static FileType getFileType(String fileName) {
        // Without a dot the whole name is used as the extension, e.g. "README" is OTHER and
        // "IMG.JPG" is IMAGE. Locale.ROOT keeps the lowercasing independent of the device
        // language.
        String ext = fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        return IMAGES.contains(ext) ? FileType.IMAGE : VIDEOS.contains(ext) ? FileType.VIDEO : FileType.OTHER;
    }
}
