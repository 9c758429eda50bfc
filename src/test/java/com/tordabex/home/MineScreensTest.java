package com.tordabex.home;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.melnenex.vmnq.R;
import com.tordabex.AssistantApp;
import com.tordabex.TestHost;
import com.tordabex.home.mine.MineFragment;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = AssistantApp.class)
public class MineScreensTest extends LoggedInTest {

    /**
     * Takes the next start made by the given screen, checks its class, then builds and sets up
     * that screen from the same intent.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void settingsLeadToVersionAndToAccountDeletion() {
        // Both login flags are set first, so that clearing them on deletion can be seen.
        SPUtils.getInstance().put("sms_login", true);
        SPUtils.getInstance().put("weixin_login_state", true);
        SetMineCenterActivity settings = Robolectric.buildActivity(SetMineCenterActivity.class).setup().get();
        settings.findViewById(R.id.set_version_view).performClick();
        VersionDetailActivity version = next(settings, VersionDetailActivity.class);
        assertEquals("当前版本：v1.0", ((TextView) version.findViewById(R.id.version_name)).getText().toString());

        settings.findViewById(R.id.set_cancellation_view).performClick();
        AccountDeleteActivity delete = next(settings, AccountDeleteActivity.class);
        delete.findViewById(R.id.account_delete_btn).performClick();
        // Confirming the deletion finishes the screen and clears both login flags.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertTrue(delete.isFinishing());
        assertFalse(SPUtils.getInstance().getBoolean("sms_login"));
        assertFalse(SPUtils.getInstance().getBoolean("weixin_login_state"));
    }

    // A request is sent to the event log only with both contact and content
    @Test
    public void businessRequestNeedsContactAndContent() throws Exception {
        BusinesSubmitActivity activity = Robolectric.buildActivity(BusinesSubmitActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.busines_contact)).setText("13800138000");
        // With the contact alone, the form shows the empty-field toast and stays open.
        activity.findViewById(R.id.busines_submit).performClick();
        assertEquals(activity.getString(R.string.busines_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        ((EditText) activity.findViewById(R.id.busines_content)).setText("渠道合作");
        activity.findViewById(R.id.busines_submit).performClick();
        assertTrue(activity.isFinishing());
        // The event reaches the server asynchronously, so the test waits for exactly one.
        TestHost.await(() -> server.events().size() == 1);
        // Contact and content are joined by a newline, which appears escaped as \n in the JSON
        // body, e.g. 13800138000\n渠道合作.
        assertTrue(server.events().get(0).contains("13800138000\\n渠道合作"));
    }

    // A closed screen's mine tab, with its views, is not handed to the next screen
    @Test
    public void closingTheHostReleasesTheMineTab() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        MineFragment mine = MineFragment.getInstance();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        // Destroying the host must drop the cached instance, so getInstance returns a new
        // fragment.
        host.pause().stop().destroy();
        assertNotSame(mine, MineFragment.getInstance());
    }
}
