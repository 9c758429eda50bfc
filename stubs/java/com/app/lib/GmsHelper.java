// Stand-in for the virtual engine: gives the host's Google packages to a virtual user, or takes them back.
package com.app.lib;

import com.app.lib.client.core.PackageResolver;

public class GmsHelper {

    private static final String[] GOOGLE_PACKAGES = {"com.google.android.gms", "com.google.android.gsf", "com.android.vending"};

    public static boolean isAvailable() {
        return PackageResolver.get().isOutsideInstalled(GOOGLE_PACKAGES[0]);
    }

    public static void enable(int userId) {
        for (String pkg : GOOGLE_PACKAGES) {
            PackageResolver.get().installPackageAsUser(userId, pkg);
        }
    }

    public static void disable(int userId) {
        for (String pkg : GOOGLE_PACKAGES) {
            PackageResolver.get().uninstallPackageAsUser(pkg, userId);
        }
    }
}
