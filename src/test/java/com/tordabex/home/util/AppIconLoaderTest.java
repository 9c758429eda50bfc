package com.tordabex.home.util;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tordabex.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppIconLoaderTest {
    private static final String PKG = "com.example.one";

    // The label comes from the package manager; the icon goes through GlideApp and the app's fetcher
    @Test
    public void installedAppsLabelAndIconLoad() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PackageInfo info = new PackageInfo();
        info.packageName = PKG;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PKG;
        info.applicationInfo.nonLocalizedLabel = "应用一";
        shadowOf(activity.getPackageManager()).installPackage(info);
        assertEquals("应用一", AppIconLoader.getAppName(activity, PKG));

        ImageView icon = new ImageView(activity);
        icon.setLayoutParams(new ViewGroup.LayoutParams(48, 48));
        AppIconLoader.loadAppIcon(activity, PKG, icon, android.R.drawable.sym_def_app_icon);
        assertFalse(icon.getDrawable() instanceof BitmapDrawable);
        TestHost.await(() -> icon.getDrawable() instanceof BitmapDrawable);
        assertEquals(48, ((BitmapDrawable) icon.getDrawable()).getBitmap().getWidth());
    }
}
