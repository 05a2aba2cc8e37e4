// Stand-in for DKVideoPlayer 3.2 (com.dueeeke.videoplayer): the global config and the players kept by tag.
package com.dueeeke.videoplayer.player;

import java.util.LinkedHashMap;

/**
 * Holds the global {@link VideoViewConfig} and one {@link VideoView} per tag; adding a player under
 * a tag releases the one that held the tag before.
 */
public class VideoViewManager {

    private static VideoViewManager sInstance;
    private static VideoViewConfig sConfig;

    private final LinkedHashMap<String, VideoView> mVideoViews = new LinkedHashMap<>();

    public static synchronized VideoViewManager instance() {
        if (sInstance == null) sInstance = new VideoViewManager();
        return sInstance;
    }

    public static synchronized VideoViewConfig getConfig() {
        if (sConfig == null) sConfig = new VideoViewConfig(AndroidMediaPlayerFactory.create());
        return sConfig;
    }

    public void add(VideoView videoView, String tag) {
        VideoView old = mVideoViews.put(tag, videoView);
        if (old != null && old != videoView) old.release();
    }

    public VideoView get(String tag) {
        return mVideoViews.get(tag);
    }

    public void remove(String tag) {
        mVideoViews.remove(tag);
    }
}
