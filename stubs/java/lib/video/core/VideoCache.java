// Stand-in for the video player library's cache clearing: releases the GSYVideoPlayer players.
package lib.video.core;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoCache {
    public static void clearCache() {
        StandardGSYVideoPlayer.releaseAllVideos();
    }
}
