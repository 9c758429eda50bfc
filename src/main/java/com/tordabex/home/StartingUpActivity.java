/*
 * Shows an 8-second linear progress animation, then moves on. Without a device record it goes to
 * ImportAppLicationActivity. When the record's password flag is on it goes to
 * EnterPasswoedActivity. Otherwise it opens LauncherActivity as the entry type selects. The back
 * key is swallowed, so the sequence can't be left early, and the screen finishes with a fade once
 * the animation ends.
 */
package com.tordabex.home;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.launcher3.LauncherActivity;
import com.tordabex.home.bean.DeviceinforMationBean;
import com.melnenex.vmnq.R;
import com.tencent.mmkv.MMKV;

import pl.droidsonroids.gif.GifImageView;

/**
 * 开机loading
 */
public class StartingUpActivity extends AppCompatActivity {

    private ProgressBar progressBar;
    private TextView contentText;
    private DeviceinforMationBean deviceInformation;
    private String type;
    private GifImageView loadingGif;

    /**
     * Starts without a device record, which leads to ImportAppLicationActivity when the animation
     * ends.
     */
    public static void start(Context context) {
        if (context == null) return;
        context.startActivity(new Intent(context, StartingUpActivity.class));
    }

    /**
     * 带设备信息和入口类型启动
     */

    public static void startWithDevice(Context context, DeviceinforMationBean info, String type) {
        if (context == null) return;
        Intent intent = new Intent(context, StartingUpActivity.class);
        intent.putExtra("LOCATION_SERVICE_INFO_BEANS", info);
        intent.putExtra("ENTRY_TYPE", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_starting_up);
        progressBar = findViewById(R.id.hori_progress);
        contentText = findViewById(R.id.conten_view1);
        loadingGif=findViewById(R.id.loading_gif);
        deviceInformation = (DeviceinforMationBean) getIntent().getSerializableExtra("LOCATION_SERVICE_INFO_BEANS");
        type = getIntent().getStringExtra("ENTRY_TYPE");

        contentText.setText(Html.fromHtml(getString(R.string.setting_the_power_on_password)));
        // Progress runs from 0 to 100 over 8000 ms, which with the linear interpolator is one
        // point every 80 ms.
        ObjectAnimator animator = ObjectAnimator.ofInt(progressBar, "progress", 0, 100);
        animator.setDuration(8000);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (deviceInformation == null) {
                    ImportAppLicationActivity.start(StartingUpActivity.this);
                } else {
                    if (deviceInformation.getPasswordInfoBeans().isOPenPassword()) {
                        // The record and the entry type are passed on to the password screen.
                        EnterPasswoedActivity.launch(StartingUpActivity.this, deviceInformation, type);
                    }else {
                        // Multi-process mode lets the package name written by other processes be
                        // read here.
                        MMKV mmkv = MMKV.mmkvWithID("mmkv_get_xuniji_sp_info", MMKV.MULTI_PROCESS_MODE);
                        // Empty when no package name has been stored.
                        String packageName = mmkv.decodeString("getCurPackageName", "");
                        if (type.equals("applicationFastEnter")) {
                            // Fast entry opens the launcher for the stored package; desktop entry
                            // opens it without one.
                            LauncherActivity.startLauncherActivity(StartingUpActivity.this, packageName);
                        } else if (type.equals("fastRunDesktopEnter")) {
                            LauncherActivity.startLauncherActivity(StartingUpActivity.this);
                        }
                    }
                }
                overridePendingTransition(R.anim.anim_fade_in,
                                R.anim.anim_fade_out);
                finish();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back is consumed here, so it neither closes the screen nor stops the animation.
            case KeyEvent.KEYCODE_BACK: {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
