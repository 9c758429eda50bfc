// Stand-in for XXPermissions' com.hjq.permissions.OnPermissionPageCallback: the answer on return from the settings page.
package com.hjq.permissions;

public interface OnPermissionPageCallback {
    void onGranted();

    void onDenied();
}
