package com.android.launcher3;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.event.ItemOpenEvent;
import com.android.launcher3.tool.filemanager.ui.activities.FileMainActivity;
import com.alibaba.fastjson.JSON;
import com.app.lib.client.core.PackageResolver;
import com.melnenex.vmnq.R;
import com.tencent.mmkv.MMKV;
import com.tordabex.home.StartingUpActivity;
import com.tordabex.home.TakePictureActivity;
import com.tordabex.home.XunijiSettingsActivity;
import com.tordabex.home.bean.DeviceinforMationBean;
import com.tordabex.home.bean.ImportApplicationBean;
import com.tordabex.home.util.VirtualDeviceStore;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.tordabex.AssistantApp.class)
public class LauncherActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Activity home = Robolectric.buildActivity(Activity.class).setup().get();
    private final MMKV current = MMKV.mmkvWithID("mmkv_get_xuniji_sp_info", 2);
    private ActivityController<LauncherActivity> desktop;

    @After
    public void tearDown() {
        desktop.destroy(); // leaves the EventBus
    }

    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    private LauncherActivity openDesktop(String device) {
        current.encode("getCurUniqueName", device);
        LauncherActivity.startLauncherActivity(home);
        desktop = Robolectric.buildActivity(LauncherActivity.class, next()).setup();
        return desktop.get();
    }

    @Test
    public void quickLaunchOpensTheAppInTheEngineAndTheDesktopListsIt() {
        ComponentName main = new ComponentName("com.example.notes", "com.example.notes.Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
        assertTrue(PackageResolver.get().installPackageAsUser(0, "com.example.notes"));

        VirtualDeviceStore.createNewDevice(app, "OPPO Find X3");
        current.encode("getCurPackageName", "com.example.notes");
        StartingUpActivity.startWithDevice(home, JSON.parseObject(VirtualDeviceStore.getDeviceDetails("OPPO Find X3"),
                DeviceinforMationBean.class), "applicationFastEnter");
        Robolectric.buildActivity(StartingUpActivity.class, next()).setup();
        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS);
        desktop = Robolectric.buildActivity(LauncherActivity.class, next()).setup();
        assertEquals(main, next().getComponent());

        RecyclerView apps = desktop.get().findViewById(R.id.launcher_app_ry);
        apps.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(main, next().getComponent());
    }

    @Test
    public void hotseatOpensCameraSettingsAndFileManagerAndQuitCloses() {
        LauncherActivity activity = openDesktop("vivo X60");
        activity.findViewById(R.id.hotseat_camera).performClick();
        assertEquals(TakePictureActivity.class.getName(), next().getComponent().getClassName());
        activity.findViewById(R.id.hotseat_setting).performClick();
        assertEquals(XunijiSettingsActivity.class.getName(), next().getComponent().getClassName());
        activity.findViewById(R.id.hotseat_file_manager).performClick();
        assertEquals(FileMainActivity.class.getName(), next().getComponent().getClassName());
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.hotseat_exit).performClick();
        assertTrue(activity.isFinishing());
    }

    // Deleting the device in its settings closes its desktop; the next power-on clears its records
    @Test
    public void deletedDeviceClosesTheDesktopAndItsDataIsClearedAtNextPowerOn() {
        VirtualDeviceStore.createNewDevice(app, "小米11");
        VirtualDeviceStore.createNewDevice(app, "vivo X60");
        VirtualDeviceStore.saveFastStartApps("小米11", Collections.singletonList(new ImportApplicationBean()));
        LauncherActivity activity = openDesktop("小米11");
        assertTrue(VirtualDeviceStore.getRunTimeText().startsWith("上次开机："));

        VirtualDeviceStore.saveDeviceNameList(JSON.toJSONString(VirtualDeviceStore.getDeviceNameList().subList(1, 2)));
        EventBus.getDefault().post(new ItemOpenEvent(3));
        VirtualDeviceStore.setDeleteAllFileFlag(true);
        assertTrue(activity.isFinishing());
        desktop.destroy();
        assertTrue(VirtualDeviceStore.getOperatingPowerText().startsWith("运行时长："));

        openDesktop("vivo X60");
        assertEquals("", VirtualDeviceStore.getDeviceDetails("小米11"));
        assertTrue(VirtualDeviceStore.getFastStartApps("小米11").isEmpty());
        assertFalse(VirtualDeviceStore.getDeviceDetails("vivo X60").isEmpty());
        assertFalse(VirtualDeviceStore.getDeleteAllFileFlag());
    }

    // The image the viewer saves as wallpaper is the desktop's background once it is back in front
    @Test
    public void savedWallpaperBecomesTheBackgroundOnReturn() throws Exception {
        LauncherActivity activity = openDesktop("vivo X60");
        View root = activity.findViewById(R.id.launcher_root);
        assertFalse(root.getBackground() instanceof BitmapDrawable);
        try (FileOutputStream out = activity.openFileOutput("wallpaper.png", 0)) {
            Bitmap.createBitmap(4, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 90, out);
        }
        desktop.pause().resume();
        assertEquals(8, ((BitmapDrawable) root.getBackground()).getBitmap().getHeight());
    }
}
