/*
 * Dialog listener that, on the confirm button, requests the installed-apps permission through
 * XXPermissions and only after it is granted opens the equipment install screen for the bean's
 * function name, then finishes the add-machine activity. If the request is denied, a second dialog
 * offers to open this app's system details page. Declining either dialog does nothing.
 */
package com.tordabex.home;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.tordabex.home.bean.AddMachineBean;
import com.tordabex.home.dialog.SameDialog;
import com.melnenex.vmnq.R;

import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

/**
 * Requests the installed-apps permission before opening the install screen.
 */
class InstalledAppsPermissionListener implements SameDialog.SameDialogListener {
    final AddMachineActivity activity;
    final AddMachineBean bean;

    InstalledAppsPermissionListener(AddMachineActivity activity, AddMachineBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onClickYes() {
        XXPermissions request = XXPermissions.with(activity);
        request.permission("com.android.permission.GET_INSTALLED_APPS");

        request.request(new OnPermissionCallback() {
            @Override
            public void onDenied(List<String> permissions, boolean never) {
                SameDialog sameDialog = new SameDialog(activity, activity.getString(R.string.get_installed_apps_1),
                        activity.getString(R.string.settings_title), activity.getString(R.string.no));
                sameDialog.setListener(new SameDialog.SameDialogListener() {
                    @Override
                    public void onClickYes() {
                        // The package: URI names this app, so the details page opens for it and
                        // the user can grant the permission by hand; no result is observed here,
                        // so the install screen only opens after the user taps confirm again and
                        // the permission is then granted.
                        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.parse(String.format("package:%s", activity.getPackageName()))));
                    }

                    @Override
                    public void onClickNo() {

                    }
                });
                sameDialog.show();
            }

            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // Finishing right after the start takes the add-machine screen off the back stack,
                // so pressing back on the install screen does not return to it.
                InstallEquipmentActivity.start(activity, bean.getFunName());
                activity.finish();
            }
        });
    }

    @Override
    public void onClickNo() {

    }
}
