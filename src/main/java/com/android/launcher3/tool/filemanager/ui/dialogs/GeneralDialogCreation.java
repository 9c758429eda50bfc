package com.android.launcher3.tool.filemanager.ui.dialogs;

import android.app.Activity;

import androidx.annotation.StringRes;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * 文件管理的通用对话框
 */
public class GeneralDialogCreation {

    /**
     * 返回尚未显示的对话框, 由调用方设置按钮后 show()
     */
    public static MaterialDialog showBasicDialog(Activity activity, @StringRes int content, @StringRes int title,
                                              @StringRes int positive, @StringRes int negative) {
        return new MaterialDialog(activity, activity.getString(title), activity.getString(content),
                activity.getString(positive), activity.getString(negative));
    }
}
