package com.tordabex.home;

import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.melnenex.vmnq.R;
import com.tordabex.AssistantApp;
import com.tordabex.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
@Config(application = AssistantApp.class)
public class LoginActivityTest extends LoggedInTest {
    private static final String PHONE = "13800138000";

    @Test
    public void codeIsSentAndOnlyTheRightCodeLogsIn() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.input_phone)).setText(PHONE);
        activity.findViewById(R.id.login_button_code).performClick();
        // The countdown becomes visible only once the code request has been answered.
        TestHost.await(() -> activity.findViewById(R.id.login_text_time).getVisibility() == View.VISIBLE);
        // The code is read from the server for this phone, so the test does not depend on its
        // value.
        String code = server.smsCode(PHONE);

        ((EditText) activity.findViewById(R.id.login_input_code)).setText(code);
        // With the agreement not ticked, login is refused with a toast even when the code is
        // right.
        activity.findViewById(R.id.login_button).performClick();
        assertEquals(activity.getString(R.string.add_friend_error_agreed), ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.login_layout_agree).performClick();
        ((EditText) activity.findViewById(R.id.login_input_code)).setText("000000".equals(code) ? "111111" : "000000");
        activity.findViewById(R.id.login_button).performClick();
        TestHost.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code must leave sms_login unset.
        assertFalse(SPUtils.getInstance().getBoolean("sms_login", false));

        ((EditText) activity.findViewById(R.id.login_input_code)).setText(code);
        activity.findViewById(R.id.login_button).performClick();
        // Login with the right code finishes the screen and sets the login flag.
        TestHost.await(activity::isFinishing);
        assertEquals(true, SPUtils.getInstance().getBoolean("sms_login", false));
        assertEquals(PHONE, SPUtils.getInstance().getString(""));
    }
}
