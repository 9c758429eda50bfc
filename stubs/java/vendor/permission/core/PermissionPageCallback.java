// Stand-in for XXPermissions' OnPermissionPageCallback (obfuscated d.o.a.l_2): the answer on return from the settings page.
package vendor.permission.core;

public interface PermissionPageCallback {
    void onGranted();

    void onDenied();
}
