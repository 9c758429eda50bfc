package com.tordabex.home.s0;

import android.app.Activity;

import com.melnenex.vmnq.R;

import com.hjq.permissions.XXPermissions;

/**
 * 申请权限前先说明用途; 用户同意 (或权限已有) 时回调 onConfirm.
 * 也接受 "custom.location.service.enable" 这类非系统权限, 总是先说明.
 */
public class PermissionRequester {
    private final Activity activity;
    private final OnConfirmListener listener;
    private final String tip;

    public interface OnConfirmListener {
        void onConfirm(String... permissions);
    }

    public PermissionRequester(Activity activity, OnConfirmListener listener, String tip) {
        this.activity = activity;
        this.listener = listener;
        this.tip = tip;
    }

    public void request(String permission) {
        if (XXPermissions.isGranted(activity, permission)) {
            listener.onConfirm(permission);
            return;
        }
        ConfirmDialog dialog = new ConfirmDialog(activity, tip, activity.getString(R.string.grant), activity.getString(R.string.no));
        dialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onClickYes() {
                listener.onConfirm(permission);
            }

            @Override
            public void onClickNo() {
            }
        });
        dialog.show();
    }
}
