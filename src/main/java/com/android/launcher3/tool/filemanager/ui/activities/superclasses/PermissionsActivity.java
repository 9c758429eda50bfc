package com.android.launcher3.tool.filemanager.ui.activities.superclasses;

import android.Manifest;
import android.os.Build;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.resources.StringResources;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

/**
 * 文件管理各界面的基类: 检查并申请存储权限
 */
public class PermissionsActivity extends AppCompatActivity {

    public interface OnPermissionGranted {
        void onPermissionGranted();
    }

    // Android 11 起读写共享存储里的任意文件要"所有文件访问权限"
    private static String[] storagePermissions() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                ? new String[]{Manifest.permission.MANAGE_EXTERNAL_STORAGE}
                : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    public boolean checkStoragePermission() {
        return XXPermissions.isGranted(this, storagePermissions());
    }

    /**
     * 授予后回调 onPermissionGranted, 被拒只提示; isInitialStart 是首次进入界面时的请求
     */
    public void requestStoragePermission(OnPermissionGranted onPermissionGranted, boolean isInitialStart) {
        // The request itself is not shown when all permissions are already granted.
        XXPermissions.with(this).permission(storagePermissions()).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // A partial grant runs no callback and shows no message.
                if (all) {
                    onPermissionGranted.onPermissionGranted();
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                Toast.makeText(PermissionsActivity.this, StringResources.grantfailed, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
