package com.tordabex.install;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.app.lib.client.core.PackageResolver;
import com.app.lib.os.VirtualUserManager;
import com.tordabex.TestHost;
import com.tordabex.home.models.AppInfoLite;
import com.tordabex.home.models.LoadableItem;
import com.tordabex.home.models.RunningAppModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InstallHelperTest {
    private static final String PKG = "com.example.one", APK = "/data/app/com.example.one/base.apk";
    private final List<Object> updates = new ArrayList<>();

    private void install(String pkg, String path) throws Exception {
        updates.clear();
        InstallHelper.startInstall(new AppInfoLite(pkg, path), new InstallHelper.Listener() {
            @Override
            public void onFailed(String message) {
                updates.add("failed");
            }

            @Override
            public void onUpdate(LoadableItem result) {
                if (!result.isLoading() && !result.isSelected()) {
                    updates.add(result);
                }
            }
        });
        TestHost.await(() -> !updates.isEmpty());
    }

    // Importing a package again puts it into the next user space; an unreadable APK fails
    @Test
    public void secondImportGoesToANewSpaceAndABadPathFails() throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = PKG;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PKG;
        info.applicationInfo.sourceDir = APK;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        install(PKG, APK);
        install(PKG, APK);
        assertTrue(updates.get(0) instanceof RunningAppModel);
        assertArrayEquals(new int[]{0, 1}, PackageResolver.get().getInstalledAppInfo(PKG, 0).getInstalledUsers());
        assertEquals("Space 2", VirtualUserManager.get().getUserInfo(1).name);

        install("com.example.none", "/data/app/none/base.apk");
        assertEquals("[failed]", updates.toString());
    }
}
