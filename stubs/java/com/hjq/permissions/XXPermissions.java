// Stand-in for XXPermissions' com.hjq.permissions.XXPermissions: checks and asks for permissions.
package com.hjq.permissions;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class XXPermissions {
    private static final String GET_INSTALLED_APPS = "com.android.permission.GET_INSTALLED_APPS";
    private static int requests;
    private final ComponentActivity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(ComponentActivity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(ComponentActivity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... names) {
        permissions.addAll(Arrays.asList(names));
        return this;
    }

    public static boolean isGranted(Context context, String... names) {
        for (String name : names) {
            if (!granted(context, name)) return false;
        }
        return true;
    }

    private static boolean granted(Context context, String name) {
        if (Build.VERSION.SDK_INT < 23) return true; // granted at install time
        if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(name) && Build.VERSION.SDK_INT >= 30) {
            return Environment.isExternalStorageManager();
        }
        if (GET_INSTALLED_APPS.equals(name)) {
            try {
                context.getPackageManager().getPermissionInfo(name, 0);
            } catch (PackageManager.NameNotFoundException e) {
                return true; // the platform has no such permission: app lists are open
            }
        }
        return context.checkSelfPermission(name) == PackageManager.PERMISSION_GRANTED;
    }

    /** Asks through the Activity for what is not granted yet; answers at once when everything is. */
    public void request(OnPermissionCallback callback) {
        String[] names = permissions.toArray(new String[0]);
        if (isGranted(activity, names)) {
            callback.onGranted(new ArrayList<>(permissions), true);
        } else if (Build.VERSION.SDK_INT >= 30 && permissions.contains(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                && !Environment.isExternalStorageManager()) {
            // all-files access is granted on its own settings page, before the runtime permissions
            launch(activity, new ActivityResultContracts.StartActivityForResult(),
                    settings(activity, Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION), result -> ask(names, callback));
        } else {
            ask(names, callback);
        }
    }

    private void ask(String[] names, OnPermissionCallback callback) {
        launch(activity, new ActivityResultContracts.RequestMultiplePermissions(), names, result -> {
            List<String> granted = new ArrayList<>(), denied = new ArrayList<>();
            boolean never = false;
            for (String name : names) {
                boolean ok = isGranted(activity, name);
                (ok ? granted : denied).add(name);
                never |= !ok && !activity.shouldShowRequestPermissionRationale(name);
            }
            if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
            if (!denied.isEmpty()) callback.onDenied(denied, never);
        });
    }

    /** Opens this app's system settings page. */
    public static void startPermissionActivity(ComponentActivity activity, List<String> permissions) {
        // The list is ignored and the app details page always opens; XXPermissions picks a
        // settings page to suit the permissions given.
        activity.startActivity(settings(activity, Settings.ACTION_APPLICATION_DETAILS_SETTINGS));
    }

    /** Opens this app's system settings page and tells on return whether the permissions are granted. */
    public static void startPermissionActivity(ComponentActivity activity, List<String> permissions, OnPermissionPageCallback callback) {
        launch(activity, new ActivityResultContracts.StartActivityForResult(), settings(activity, Settings.ACTION_APPLICATION_DETAILS_SETTINGS), result -> {
            if (isGranted(activity, permissions.toArray(new String[0]))) callback.onGranted();
            else callback.onDenied();
        });
    }

    private static Intent settings(Context context, String action) {
        return new Intent(action, Uri.fromParts("package", context.getPackageName(), null));
    }

    /** Starts a one-off request through the Activity's result registry. */
    private static <I, O> void launch(ComponentActivity activity, ActivityResultContract<I, O> contract, I input, ActivityResultCallback<O> then) {
        AtomicReference<ActivityResultLauncher<I>> launcher = new AtomicReference<>();
        launcher.set(activity.getActivityResultRegistry().register("permission_request_" + requests++, contract, result -> {
            launcher.get().unregister();
            then.onActivityResult(result);
        }));
        launcher.get().launch(input);
    }
}
