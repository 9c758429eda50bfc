package com.tordabex.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnenex.vmnq.R;
import com.tordabex.AssistantApp;
import com.tordabex.TestHost;
import com.tordabex.home.util.VirtualDeviceStore;
import com.tordabex.settings.SettingsStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubserver.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the OS pick a free port. The base URL reaches the app through the "api.base"
        // property, which tearDown clears.
        server = AppServer.start(0);
        System.setProperty("api.base", server.base());
        TestHost.signApp();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("api.base");
    }

    /** The screen the activity starts next, once the splash's chain and its minimum time are over. */
    static Intent next(Activity activity) throws InterruptedException {
        // Each poll advances the main looper by 100ms, so the splash's delayed steps and minimum
        // time run out. peek leaves the intent for getNext to take.
        TestHost.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadowOf(activity).peekNextStartedActivity() != null;
        });
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void agreeingLogsInCreatesTheSampleDeviceAndOpensTheMainScreen() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        // On a first start the agreement dialog is shown before any login.
        agreement.findViewById(R.id.agree_yes).performClick();

        Intent main = next(splash);
        assertEquals(NewMainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals("10001", SettingsStore.getUser().getId());
        assertEquals(1, SettingsStore.getConfig().getPaymentModel());
        assertEquals(1, VirtualDeviceStore.getDeviceNameList().size());
        // The default true is passed so a missing key fails. Agreeing must store false under the
        // key as spelled.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(AssistantApp.getApp()).getBoolean("save_use_argee_data", true));

        // The started intent opens the main screen. The sample device made during login must be
        // its first gallery card.
        Activity home = Robolectric.buildActivity(NewMainActivity.class, main).setup().get();
        RecyclerView gallery = home.findViewById(R.id.xuniji_rvgallery);
        TestHost.await(() -> gallery.getChildCount() > 0);
        assertEquals("Huawei mate40", ((TextView) gallery.getChildAt(0).findViewById(R.id.item_device_tv)).getText().toString());
    }

    @Test
    public void disagreeingCloses() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.agree_no).performClick();
        assertTrue(splash.isFinishing());
        // Disagreeing finishes without starting any other screen.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    // A later start skips the agreement; a refused login ends in the error dialog
    @Test
    public void refusedLoginShowsTheErrorDialog() throws Exception {
        server.refuseLogin(true);
        // apply() updates the in-memory preferences at once, so the splash built next already
        // reads false.
        PreferenceManager.getDefaultSharedPreferences(AssistantApp.getApp()).edit().putBoolean("save_use_argee_data", false).apply();
        Robolectric.buildActivity(SplashActivity.class).setup();
        TestHost.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(AssistantApp.getApp().getString(R.string.login_error), shadowOf(dialog).getMessage().toString());
    }
}
