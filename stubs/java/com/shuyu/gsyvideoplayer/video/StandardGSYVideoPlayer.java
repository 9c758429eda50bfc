// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (a renderer, kept plain): a VideoView with a title, back and fullscreen buttons.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import java.util.ArrayList;
import java.util.List;

public class StandardGSYVideoPlayer extends FrameLayout {
    private static final List<StandardGSYVideoPlayer> PLAYING = new ArrayList<>();
    private final VideoView video;
    private final TextView title;
    private final TextView back;
    private final TextView fullscreen;
    private String url;
    private int position;
    private boolean resume;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        video = new VideoView(context);
        addView(video, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        back = label("返回", Gravity.TOP | Gravity.START);
        title = label(null, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        fullscreen = label("全屏", Gravity.BOTTOM | Gravity.END);
        fullscreen.setVisibility(VISIBLE);
    }

    private TextView label(String text, int gravity) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    /** cacheWithPlay is ignored: the file or stream is played as it is. */
    public void setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.title.setText(title);
    }

    public TextView getTitleTextView() {
        return title;
    }

    public View getBackButton() {
        return back;
    }

    public View getFullscreenButton() {
        return fullscreen;
    }

    /** With touch on, a tap shows the seek and pause controls. */
    public void setIsTouchWiget(boolean touch) {
        video.setMediaController(touch ? new MediaController(getContext()) : null);
    }

    /**
     * Only completion is reported, unlike GSYVideoPlayer's VideoAllCallBack, which carries every
     * playback event.
     */
    public void setVideoAllCallBack(MediaPlayer.OnCompletionListener callBack) {
        video.setOnCompletionListener(callBack);
    }

    public void startPlayLogic() {
        PLAYING.add(this);
        video.setVideoPath(url);
        video.start();
    }

    public void onVideoPause() {
        resume = video.isPlaying();
        position = video.getCurrentPosition();
        video.pause();
    }

    public void onVideoResume() {
        video.seekTo(position);
        if (resume) video.start();
    }

    /** Stops every player that was started. */
    public static void releaseAllVideos() {
        for (StandardGSYVideoPlayer player : PLAYING) player.video.stopPlayback();
        PLAYING.clear();
    }
}
