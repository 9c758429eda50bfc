package com.android.launcher3.tool.filemanager.ui.fragments;

import com.android.launcher3.custom.utils.ContextUtils;

import java.io.File;

/**
 * 文件管理的根目录, 即虚拟手机的存储 (桌面相机的相册 def/PictrueAlbumXnj 也在其下)
 */
public class TabFragment {

    /**
     * Resolved once when the class is first used, so the Application must exist by then.
     */
    public static String ROOT_PATH = new File(ContextUtils.getApplicationContext().getFilesDir(), "def").getPath();
}
