/*
 * Installs apps into the virtual environment as deferred tasks on the shared deferred manager and
 * reports progress to a Listener. startInstall chooses one of two paths. It either adds an already
 * installed package to a further space (user), or installs from the APK path through checkPackage.
 * The outcome goes into an InstallState that its promise stages share. finishInstall then holds a
 * loading state for a while before it marks the item ready. One install can call onUpdate several
 * times: when the archive is parsed, when loading starts and when it ends. Any exception thrown in
 * the first stage reaches onFailed as its message.
 */
package com.tordabex.install;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.app.lib.client.core.PackageResolver;
import com.app.lib.helper.utils.ArchHelper;
import com.app.lib.os.VirtualUserManager;
import com.app.remote.InstallResult;
import com.app.remote.RemoteAppInfo;
import com.tordabex.AssistantApp;
import com.tordabex.deferred.DeferredManagerHolder;
import com.tordabex.home.appcache.AppInfoCache;
import com.tordabex.home.models.AppInfoLite;
import com.tordabex.home.models.AppModel;
import com.tordabex.home.models.LoadableItem;
import com.tordabex.home.models.RunningAppModel;

import java.io.File;
import java.io.IOException;

public class InstallHelper {

    public static void startInstall(AppInfoLite info, Listener listener) {
        // The lambdas cannot assign local variables, so results of the background step travel to
        // the later then and done stages through this holder.
        InstallState state = new InstallState();
        DeferredManagerHolder.getDeferredManager().when(() -> {
            boolean installed;
            int spaceIndex = 0;
            RemoteAppInfo virtualPackage = PackageResolver.get().getInstalledAppInfo(info.packageName, 0);
            state.installed = virtualPackage != null;
            // With reinstall set, the package always takes the APK path even if it is already
            // installed. state.installed still records the real state.
            if (info.reinstall) {     //重新安装
                installed = false;
            } else {
                installed = state.installed;
            }
            if (installed) {
                // first space index not yet used by this package
                for (int userId : virtualPackage.getInstalledUsers()) {
                    // Counts up from 0 while the ids match 0, 1, 2 and so on, and stops at the
                    // first mismatch. Ids [0, 1, 3] give 2, ids [0, 1] give 2, and ids [1] give 0.
                    if (userId != spaceIndex) {
                        break;
                    }
                    ++spaceIndex;
                }
                state.spaceIndex = spaceIndex;
                // Creates the space when no user exists for that index, numbering its name from
                // one, so index 2 gives "Space 3". A failed creation ends the stage and the
                // install reaches the fail callback.
                if (VirtualUserManager.get().getUserInfo(spaceIndex) == null) {
                    boolean created = VirtualUserManager.get().createUser("Space " + (spaceIndex + 1), 2) != null;
                    if (!created) {
                        throw new IllegalStateException();
                    }
                }
                // Adds the already installed package to the chosen space instead of parsing the
                // APK again. A false result aborts through the fail stage.
                boolean success = PackageResolver.get().installPackageAsUser(spaceIndex, info.packageName);
                if (!success) {
                    throw new IllegalStateException();
                }
            } else {
                PackageInfo packageInfo = null;
                // Parses the archive only to show its icon and label early. A null result or any
                // error leaves packageInfo null, and the install goes ahead anyway.
                try {
                    packageInfo = AssistantApp.getApp().getPackageManager().getPackageArchiveInfo(info.path, 0);
                    packageInfo.applicationInfo.sourceDir = info.path;
                    packageInfo.applicationInfo.publicSourceDir = info.path;
                } catch (Exception ignored) {

                }

                if (packageInfo != null) {
                    state.info = AppInfoCache.getInstance().getByInfo(packageInfo.applicationInfo);
                    state.info.selected = true;
                    state.info.isNew = false;
                    if (listener != null) {
                        listener.onUpdate(state.info);
                    }
                }
                // A failed result ends this stage with its error text, which becomes the onFailed
                // message.
                InstallResult result = checkPackage(info);
                if (!result.isSuccess) {
                    throw new IllegalStateException(result.error);
                }
            }
        }).then(v -> {
            // The space path and a failed archive parse both leave state.info unset, so it is
            // looked up by package name here.
            if (state.info == null) {
                state.info = AppInfoCache.getInstance().getByPackage(info.packageName);
            }
        }).done(v -> {
            // A later space (index above 0) of an installed package is shown as a RunningAppModel
            // for that space. Otherwise the cached AppModel is reused and the package is treated
            // as a first install, which adds pre-optimization.
            boolean newVersion = state.installed && state.spaceIndex != 0;
            if (newVersion) {
                RunningAppModel item = new RunningAppModel(state.info, state.spaceIndex);
                item.selected = false;
                item.loading = true;
                if (listener != null) {
                    listener.onUpdate(item);
                }
                finishInstall(item, info.packageName, false, listener);
            } else {
                state.info.selected = false;
                state.info.loading = true;
                if (listener != null) {
                    listener.onUpdate(state.info);
                }
                finishInstall(state.info, info.packageName, true, listener);
            }
        }).fail(e -> {
            if (listener != null) {
                listener.onFailed(e.getMessage());
            }
        });
    }

    /**
     * Installs the APK at info.path through the package resolver and returns its result. As a side
     * effect it sets info.largeMode, which is on when the host's own APK exceeds 600,000,000 bytes
     * or the device is 64-bit. The flag value is 72 normally and 104 in large mode, and a
     * reinstall adds 4, giving 76 or 108.
     */
    public static InstallResult checkPackage(AppInfoLite info) {
        info.largeMode = isLargeApk();
        boolean is64bit = ArchHelper.is64Bit();
        if (is64bit) {
            info.largeMode = true;
        }
        int flags = 72;
        if (info.largeMode) {
            flags = 104;
        }
        if (info.reinstall) {
            flags |= 4;
        }
        return PackageResolver.get().installPackage(info.path, flags);
    }

    /**
     * Pre-optimizes only on a first install and pads the step to at least 1500 ms. It then clears
     * loading and sets isNew on an AppModel or enabled on a RunningAppModel, followed by one final
     * onUpdate. Any other item type reaches onUpdate unchanged.
     */
    private static void finishInstall(LoadableItem item, String packageName, boolean firstInstall, Listener listener) {
        DeferredManagerHolder.getDeferredManager().when(() -> {
            long start = System.currentTimeMillis();
            if (firstInstall) {
                try {
                    // A failed pre-optimization is only printed, and the item is still marked
                    // ready.
                    PackageResolver.get().preOptimize(packageName);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // keep the loading state visible for at least 1.5 s
            long consume = System.currentTimeMillis() - start;
            // For example, optimizing for 400 ms adds a further 1100 ms sleep, while 2000 ms adds
            // no wait.
            if (consume < 1500L) {
                try {
                    Thread.sleep(1500L - consume);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).done(v -> {
            if (item instanceof AppModel) {
                AppModel model = (AppModel) item;
                model.loading = false;
                model.isNew = true;
            } else if (item instanceof RunningAppModel) {
                RunningAppModel model = (RunningAppModel) item;
                model.loading = false;
                model.enabled = true;
            }
            if (listener != null) {
                listener.onUpdate(item);
            }
        });
    }

    /**
     * Measures the host app's own APK, preferring publicSourceDir over sourceDir. Any failure
     * counts as not large.
     */
    private static boolean isLargeApk() {
        boolean large = false;
        try {
            ApplicationInfo info = PackageResolver.get().getContext().getPackageManager().getApplicationInfo(
                    PackageResolver.get().getContext().getPackageName(), 0);
            String sourceDir = info.publicSourceDir != null ? info.publicSourceDir : info.sourceDir;
            large = new File(sourceDir).length() > 600000000L;     //大于 600 M
        } catch (Throwable ignored) {

        }
        return large;
    }


    /**
     * Progress callbacks for startInstall. onUpdate may carry the same item more than once as its
     * selected and loading flags change.
     */
    public interface Listener {

        void onFailed(String message);

        void onUpdate(LoadableItem result);
    }
}
