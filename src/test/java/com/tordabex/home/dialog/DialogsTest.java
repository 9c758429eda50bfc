package com.tordabex.home.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnenex.vmnq.R;
import com.tordabex.home.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> calls = new ArrayList<>();

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private SameDialog same(String message, int mode) {
        SameDialog dialog = new SameDialog(activity, message, "确定", "取消", mode);
        dialog.setListener(new SameDialog.SameDialogListener() {
            @Override
            public void onClickNo() {
                calls.add("no");
            }

            @Override
            public void onClickYes() {
                calls.add("yes");
            }
        });
        dialog.show();
        return dialog;
    }

    // The layout's own width reaches the window; mode 3 renders the message as HTML, mode 1 adds the
    // clear-cache icon; "no" reaches the listener and closes
    @Test
    public void sameDialogModesAndTheNoButton() {
        same("<b>删除</b>设备", 3);
        Dialog html = ShadowDialog.getLatestDialog();
        ShadowLooper.idleMainLooper();
        assertEquals(280, html.getWindow().getDecorView().getWidth());
        assertEquals("删除设备", text(html, R.id.content_text));
        assertEquals(View.GONE, html.findViewById(R.id.show_same_icon).getVisibility());
        html.findViewById(R.id.no).performClick();
        assertFalse(html.isShowing());
        assertEquals("[no]", calls.toString());

        same("<b>清理</b>", 1);
        ImageView icon = ShadowDialog.getLatestDialog().findViewById(R.id.show_same_icon);
        assertEquals("<b>清理</b>", text(ShadowDialog.getLatestDialog(), R.id.content_text));
        assertEquals(View.VISIBLE, icon.getVisibility());
        assertEquals(R.drawable.delete_cache_icon, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    // Only agree or disagree closes the privacy agreement, each reported; its links open the protocol pages
    @Test
    public void agreementClosesOnlyThroughItsButtons() {
        for (int button : new int[]{R.id.agree_yes, R.id.agree_no}) {
            AgreeDialog agree = new AgreeDialog(activity);
            agree.setListener(new AgreeDialog.AgreeListener() {
                @Override
                public void onAgree() {
                    calls.add("agree");
                }

                @Override
                public void onDisagree() {
                    calls.add("disagree");
                }
            });
            agree.show();
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.onBackPressed();
            assertTrue(dialog.isShowing());
            dialog.findViewById(button).performClick();
            assertFalse(dialog.isShowing());
        }
        assertEquals("[agree, disagree]", calls.toString());

        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.agree_content);
        Spanned text = (Spanned) content.getText();
        ClickableSpan privacy = text.getSpans(0, text.length(), ClickableSpan.class)[1];
        assertEquals("《隐私政策》", text.subSequence(text.getSpanStart(privacy), text.getSpanEnd(privacy)).toString());
        privacy.onClick(content);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://app.example/yinsi.html", page.getStringExtra("url"));
    }

    // Both logins are refused with a tip until the agreement is ticked
    @Test
    public void weixinLoginWaitsForTheAgreement() {
        WeixinLoginDialog login = new WeixinLoginDialog(activity);
        login.setListener(new WeixinLoginDialog.WeixinLoginListener() {
            @Override
            public void onWeixinLogin() {
                calls.add("weixin");
            }

            @Override
            public void onPasswordLogin() {
                calls.add("password");
            }

            @Override
            public void onCancel() {
                calls.add("cancel");
            }
        });
        login.show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.weixin_login_view).performClick();
        dialog.findViewById(R.id.login_password_tv).performClick();
        assertEquals(activity.getString(R.string.add_friend_error_agreed), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertTrue(calls.isEmpty());

        dialog.findViewById(R.id.login_image_agree_view).performClick();
        dialog.findViewById(R.id.weixin_login_view).performClick();
        assertEquals("[weixin]", calls.toString());
        assertFalse(dialog.isShowing());
    }
}
