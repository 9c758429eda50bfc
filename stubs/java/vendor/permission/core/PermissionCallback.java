// Stand-in for XXPermissions' OnPermissionCallback (also called as d.o.a.j_2 and lib.permission.core.PermissionCallback).
package vendor.permission.core;

import java.util.List;

public interface PermissionCallback {
    /** all: every requested permission is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** never: at least one of them is denied for good ("don't ask again"). */
    void onDenied(List<String> permissions, boolean never);
}
