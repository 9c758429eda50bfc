/*
 * Serves as the entry screen of the file manager, with import, export and history actions. Import
 * and export taps go through a permission chain: storage permission first, requested through the
 * superclass, then the installed-apps permission through XXPermissions after an explanatory
 * dialog. Only after both does gotoFileMain open MainActivity in the matching mode. A denial leads
 * to showSettingDialog, which offers the system app-details page. A history tap skips every check
 * and opens MainActivity directly.
 */
package com.android.launcher3.tool.filemanager.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.Nullable;

import com.android.launcher3.tool.filemanager.ui.activities.superclasses.PermissionsActivity;
import com.android.launcher3.tool.filemanager.ui.dialogs.GeneralDialogCreation;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import app.resources.ResourceIds;
import app.resources.Layouts;
import app.resources.StringResources;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class FileMainActivity extends PermissionsActivity {

    /**
     * When the permission is already granted, this goes straight to gotoFileMain. Otherwise it
     * shows a dialog that cannot be dismissed by back or outside taps, so the user must pick Grant
     * or Cancel. Grant sends the runtime request; a grant continues to gotoFileMain, while a
     * denial opens the settings dialog. Cancel only closes the dialog, and nothing is opened.
     */
    private void checkInstallPermission(final int resId) {

        if (!XXPermissions.isGranted(this, "com.android.permission.GET_INSTALLED_APPS")) {

            //getInstalled权限的说明
            final MaterialDialog basicDialog = GeneralDialogCreation.showBasicDialog(FileMainActivity.this,
                    StringResources.grant_get_installed_permission, StringResources.grantper,
                    StringResources.grant, StringResources.cancel);
            basicDialog.getActionButton(DialogAction.NEGATIVE).setOnClickListener(view -> basicDialog.dismiss());
            basicDialog.setCancelable(false);
            basicDialog.getActionButton(DialogAction.POSITIVE).setOnClickListener(view -> {

                // A new request is built on each Grant tap, so tapping again after a denial asks
                // again.
                XXPermissions permissionRequest = XXPermissions.with(this);
                permissionRequest.permission("com.android.permission.GET_INSTALLED_APPS");
                permissionRequest.request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> permissions, boolean alwaysDenied) {
                        FileMainActivity.this.showSettingDialog();
                    }

                    @Override
                    public void onGranted(List<String> permissions, boolean alwaysDenied) {
                        FileMainActivity.this.gotoFileMain(resId);
                    }
                });
                // The dialog closes right after the request is sent, before the permission
                // callback reports a result.
                basicDialog.dismiss();
            });
            basicDialog.show();
        } else {
            gotoFileMain(resId);
        }
    }

    /**
     * Storage is checked before installed apps. When storage is missing, the installed-apps check
     * runs from the callback passed to requestStoragePermission instead of running right away.
     */
    private void checkPermission(final int id) {

        if (!checkStoragePermission()) {
            requestStoragePermission(() -> FileMainActivity.this.checkInstallPermission(id), true);
        } else {
            checkInstallPermission(id);
        }
    }

    /**
     * Maps the tapped view's id to a MainActivity mode, for example ll_export to
     * startMainActivityByExport. Any other id does nothing.
     */
    final void gotoFileMain(int resId) {
        if (resId == ResourceIds.ll_import) {
            MainActivity.startMainActivityByImport(FileMainActivity.this);
        } else if (resId == ResourceIds.ll_export) {
            MainActivity.startMainActivityByExport(FileMainActivity.this);
        } else if (resId == ResourceIds.ll_history) {
            MainActivity.startMainActivityByHistory(FileMainActivity.this);
        }
    }

    final void showSettingDialog() {
        final MaterialDialog basicDialog = GeneralDialogCreation.showBasicDialog(this, StringResources.grant_get_installed_permission_grant,
                StringResources.grantfailed, StringResources.setting, StringResources.cancel);
        basicDialog.getActionButton(DialogAction.NEGATIVE).setOnClickListener(view -> basicDialog.dismiss());
        basicDialog.setCancelable(false);
        basicDialog.getActionButton(DialogAction.POSITIVE).setOnClickListener(view -> {
            // A "package:" URI with this app's package name opens its own details page, where the
            // user can grant the denied permission by hand.
            startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse(String.format("package:%s", getPackageName()))));
            basicDialog.dismiss();
        });
        basicDialog.show();
    }

    public static void startFileMainActivity(Context context) {
        // A null context makes the starter do nothing instead of throwing.
        if (context == null) {
            return;
        }
        context.startActivity(new Intent(context, FileMainActivity.class));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(Layouts.activity_file_main);


        // Import and export both enter the storage-then-installed-apps permission chain with their
        // own view id, which gotoFileMain later uses to choose the mode.
        findViewById(ResourceIds.ll_import).setOnClickListener(view -> checkPermission(ResourceIds.ll_import));

        findViewById(ResourceIds.ll_export).setOnClickListener(view -> checkPermission(ResourceIds.ll_export));

        // History opens MainActivity directly, with no storage or installed-apps check.
        findViewById(ResourceIds.ll_history).setOnClickListener(view -> {
            MainActivity.startMainActivityByHistory(FileMainActivity.this);
        });

        findViewById(ResourceIds.back_button).setOnClickListener(view -> finish());

    }

}
