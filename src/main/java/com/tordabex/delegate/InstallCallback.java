/*
 * Listener for install and uninstall requests from the package resolver. An install request opens
 * InstallerActivity with the file typed as an APK. An uninstall request only shows a short toast
 * with the text it received. Any failure to start the activity is printed and not reported back.
 */
package com.tordabex.delegate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.app.lib.client.core.PackageResolver;
import com.tordabex.home.InstallerActivity;

import java.io.File;

public class InstallCallback implements PackageResolver.AppRequestListener {

    private final Context context;

    public InstallCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onRequestUninstall(String error) {
        Toast.makeText(context, "Uninstall: " + error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestInstall(String path) {
        try {
            Intent intent = new Intent(context, InstallerActivity.class);
            intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
            // The stored context need not be an activity, and starting an activity from a
            // non-activity context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
