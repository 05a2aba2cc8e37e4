// Stand-in for DKVideoPlayer 3.2 (com.dueeeke.videoplayer): the player core a VideoView drives.
package com.dueeeke.videoplayer.player;

import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * One decoding engine behind a {@link VideoView}; it reports back through its
 * {@link PlayerEventListener}.
 */
public abstract class AbstractPlayer {

    /** What the engine reports to the view that owns it. */
    public interface PlayerEventListener {
        void onPrepared();

        void onCompletion();

        void onError();

        void onVideoSizeChanged(int width, int height);
    }

    protected PlayerEventListener mPlayerEventListener;

    public void setPlayerEventListener(PlayerEventListener listener) {
        mPlayerEventListener = listener;
    }

    public abstract void setDataSource(String path) throws IOException;

    public abstract void prepareAsync();

    public abstract void start();

    public abstract void pause();

    public abstract boolean isPlaying();

    public abstract void seekTo(long time);

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract void release();

    public abstract void setSurface(Surface surface);

    public abstract void setDisplay(SurfaceHolder holder);
}
