// Stand-in for DKVideoPlayer 3.2 (com.dueeeke.videoplayer): the core that plays through android.media.MediaPlayer.
package com.dueeeke.videoplayer.player;

import android.media.MediaPlayer;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * Plays through the platform {@link MediaPlayer} and forwards its callbacks to the listener.
 */
public class AndroidMediaPlayer extends AbstractPlayer {

    protected final MediaPlayer mMediaPlayer = new MediaPlayer();

    /**
     * Only the prepared, completion, error and size callbacks are forwarded here; info and
     * buffering events are not hooked, whereas DKVideoPlayer's core also passes MediaPlayer info
     * events, such as rendering start, on to its listener.
     */
    public AndroidMediaPlayer() {
        mMediaPlayer.setOnPreparedListener(mp -> mPlayerEventListener.onPrepared());
        mMediaPlayer.setOnCompletionListener(mp -> mPlayerEventListener.onCompletion());
        mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
            mPlayerEventListener.onError();
            return true;
        });
        mMediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> mPlayerEventListener.onVideoSizeChanged(width, height));
    }

    @Override
    public void setDataSource(String path) throws IOException {
        mMediaPlayer.setDataSource(path);
    }

    @Override
    public void prepareAsync() {
        mMediaPlayer.prepareAsync();
    }

    @Override
    public void start() {
        mMediaPlayer.start();
    }

    @Override
    public void pause() {
        mMediaPlayer.pause();
    }

    @Override
    public boolean isPlaying() {
        return mMediaPlayer.isPlaying();
    }

    @Override
    public void seekTo(long time) {
        mMediaPlayer.seekTo((int) time);
    }

    @Override
    public long getCurrentPosition() {
        return mMediaPlayer.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return mMediaPlayer.getDuration();
    }

    @Override
    public void release() {
        mMediaPlayer.release();
    }

    @Override
    public void setSurface(Surface surface) {
        mMediaPlayer.setSurface(surface);
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        mMediaPlayer.setDisplay(holder);
    }
}
