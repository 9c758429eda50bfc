// Stand-in for the renamed GSYVideoPlayer manager's cache clearing: releases the players.
package lib.video.core;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoCache {
    public static void clearCache() {
        StandardGSYVideoPlayer.releaseAllVideos();
    }
}
