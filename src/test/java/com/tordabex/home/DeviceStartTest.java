package com.tordabex.home;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.android.launcher3.LauncherActivity;
import com.maning.pswedittextlibrary.MNPasswordEditText;
import com.melnenex.vmnq.R;
import com.tordabex.home.bean.DeviceinforMationBean;
import com.tordabex.home.util.EmptyText;
import com.tordabex.home.util.VirtualDeviceStore;
import com.tordabex.util.CryptoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs with AssistantApp as the application, so its own startup code runs before each test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.tordabex.AssistantApp.class)
public class DeviceStartTest {
    private final Application app = RuntimeEnvironment.getApplication();
    // the device list's screen, which starts the boot screen
    private final Activity home = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Takes the next start recorded by the application and fails unless it targets the expected
     * screen. If nothing was started, the null intent fails with a NullPointerException rather
     * than an assertion.
     */
    private Intent next(Class<? extends Activity> expected) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    // The boot screen runs its 8 s animation, then goes on
    private void boot() {
        Robolectric.buildActivity(StartingUpActivity.class, next(StartingUpActivity.class)).setup();
        // Idling 9 s carries the looper past the 8 s animation, so the delayed start of the next
        // screen has already fired.
        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS);
    }

    /**
     * Creates the device in the store and reads its details back, so the bean handed on matches
     * what the store holds.
     */
    private DeviceinforMationBean device(String name) {
        VirtualDeviceStore.createNewDevice(app, name);
        return JSON.parseObject(VirtualDeviceStore.getDeviceDetails(name), DeviceinforMationBean.class);
    }

    @Test
    public void choosingAModelAndGrantingCreatesTheDeviceThenBoots() {
        AddMachineActivity activity = Robolectric.buildActivity(AddMachineActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.add_machine_ry);
        // The third model in the list is the one expected to be created under the name asserted
        // below.
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.item_add_iv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        // Confirming the dialog closes the add screen before the install screen runs.
        assertTrue(activity.isFinishing());

        Robolectric.buildActivity(InstallEquipmentActivity.class, next(InstallEquipmentActivity.class)).create();
        assertEquals("小米11", VirtualDeviceStore.getDeviceNameList().get(0).getDeviceName());
        // After installing, the boot screen is started with no extras at all.
        assertNull(next(StartingUpActivity.class).getExtras());
    }

    @Test
    public void runningADeviceWithoutPasswordReachesTheDesktop() {
        StartingUpActivity.startWithDevice(home, device("vivo X60"), "fastRunDesktopEnter");
        boot();
        next(LauncherActivity.class);
    }

    @Test
    public void powerOnPasswordRefusesAWrongOneAndAcceptsTheRightOne() throws Exception {
        DeviceinforMationBean bean = device("iPhone 13");
        bean.getPasswordInfoBeans().setOPenPassword(true);
        // The password is stored encrypted with EmptyText's key and then encoded, the form the
        // entry screen checks against.
        bean.getPasswordInfoBeans().setPasswordNum(CryptoUtils.encode(CryptoUtils.encrypt("123456", EmptyText.getKey())));
        StartingUpActivity.startWithDevice(home, bean, "fastRunDesktopEnter");
        boot();
        Activity enter = Robolectric.buildActivity(EnterPasswoedActivity.class, next(EnterPasswoedActivity.class)).setup().get();
        MNPasswordEditText input = enter.findViewById(R.id.mnPasswordEditText);

        // Entering six digits runs the check with no submit step. A wrong code shows the error
        // tip, starts nothing and keeps the screen open.
        input.setText("654321");
        assertEquals(app.getString(R.string.power_on_password_error), ((TextView) enter.findViewById(R.id.enter_password_tip)).getText().toString());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(enter.isFinishing());

        input.setText("123456");
        next(LauncherActivity.class);
        assertTrue(enter.isFinishing());
    }
}
