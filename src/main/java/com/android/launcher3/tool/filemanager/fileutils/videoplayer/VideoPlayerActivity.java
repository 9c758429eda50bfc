/*
 * Plays one video full screen with a GSY standard player. The static starter packs a title and a
 * path into intent extras, and onCreate inflates the layout before init reads them, sets up the
 * player and starts playback. The pause, resume and destroy callbacks forward to the player and
 * the orientation helper. If the path extra is absent, init returns early and leaves both fields
 * null, so every later callback checks them for null first.
 */
package com.android.launcher3.tool.filemanager.fileutils.videoplayer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import app.resources.Layouts;
import app.resources.ResourceIds;
import app.resources.StringResources;
import lib.video.core.VideoCache;

public class VideoPlayerActivity extends AppCompatActivity {

    StandardGSYVideoPlayer videoPlayer;

    OrientationUtils orientationUtils;

    private void init(){

        String videoPath = getIntent().getStringExtra("videoPath");

        // Without a path there is nothing to play, so the user sees a toast and the player is
        // never looked up or configured.
        if(videoPath == null){
            Toast.makeText(this, StringResources.unsupported_content, Toast.LENGTH_SHORT).show();
            return;
        }
        String title = getIntent().getStringExtra("videoTitle");
        videoPlayer = findViewById(ResourceIds.video_player);
        videoPlayer.setUp(videoPath, true, title);

        //增加title
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);

        //设置返回键
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);

        //设置旋转
        orientationUtils = new OrientationUtils(this, videoPlayer);

        // The fullscreen button hands control to OrientationUtils, so a tap rotates the screen
        // through the helper created just above.
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
            }
        });

        //是否可以滑动调整
        videoPlayer.setIsTouchWiget(true);
        //设置返回按键功能
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Playback is started last, once the title, the back button, the orientation helper and
        // touch gestures are all set up.
        videoPlayer.startPlayLogic();

    }

    public static void startVideoPlayActivity(Context context, String videoTitle, String videoPath){
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra("videoTitle", videoTitle);
        intent.putExtra("videoPath", videoPath);
        // FLAG_ACTIVITY_NEW_TASK lets callers pass a non-Activity context, such as the application
        // context, without the start failing.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        //释放所有
        if (videoPlayer != null) {
            // Removing the player callbacks before the default back handling stops player events
            // from reaching listeners while the activity closes.
            videoPlayer.setVideoAllCallBack(null);
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.activity_play);
        init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoPlayer != null) {
            videoPlayer.onVideoPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (videoPlayer != null) {
            videoPlayer.onVideoResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // orientationUtils is null when init returned early for a missing path, hence the check.
        VideoCache.clearCache();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }
}
