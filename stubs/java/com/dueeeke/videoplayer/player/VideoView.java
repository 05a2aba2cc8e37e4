// Stand-in for DKVideoPlayer 3.2 (com.dueeeke.videoplayer): the player view, written from the app's calls.
package com.dueeeke.videoplayer.player;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.render.IRenderView;
import com.dueeeke.videoplayer.render.TextureRenderView;

/**
 * Plays the URL given to {@link #setUrl} through a player core of the global factory, showing it
 * in a render view with the controller on top. Every play state (idle, preparing, playing, paused,
 * completed, error) and player state (normal, full screen) is reported to the controller, which
 * passes it on to its components. Full screen moves the player into the activity's decor view.
 */
public class VideoView<P extends AbstractPlayer> extends FrameLayout implements AbstractPlayer.PlayerEventListener {

    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;

    public static final int PLAYER_NORMAL = 10;
    public static final int PLAYER_FULL_SCREEN = 11;

    public static final int SCREEN_SCALE_DEFAULT = 0;
    public static final int SCREEN_SCALE_CENTER_CROP = 5;

    protected P mMediaPlayer;
    protected String mUrl;
    protected BaseVideoController mVideoController;
    protected IRenderView mRenderView;
    protected final FrameLayout mPlayerContainer;
    protected int mCurrentPlayState = STATE_IDLE;
    protected boolean mIsFullScreen;

    public VideoView(Context context) {
        super(context);
        mPlayerContainer = new FrameLayout(context);
        mPlayerContainer.setBackgroundColor(0xff000000);
        addView(mPlayerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public void setVideoController(BaseVideoController controller) {
        if (mVideoController != null) mPlayerContainer.removeView(mVideoController);
        mVideoController = controller;
        if (controller == null) return;
        controller.setMediaPlayer(this);
        mPlayerContainer.addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        controller.setPlayState(mCurrentPlayState);
        controller.setPlayerState(mIsFullScreen ? PLAYER_FULL_SCREEN : PLAYER_NORMAL);
    }

    /** From idle: prepares the URL and plays once ready; when prepared or paused: plays on. */
    @SuppressWarnings("unchecked")
    public void start() {
        if (mCurrentPlayState == STATE_IDLE || mCurrentPlayState == STATE_ERROR) {
            releasePlayer();
            mMediaPlayer = (P) VideoViewManager.getConfig().mPlayerFactory.createPlayer(getContext());
            mMediaPlayer.setPlayerEventListener(this);
            mRenderView = new TextureRenderView(getContext());
            mRenderView.attachToPlayer(mMediaPlayer);
            mPlayerContainer.addView(mRenderView.getView(), 0,
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
            setPlayState(STATE_PREPARING);
            try {
                mMediaPlayer.setDataSource(mUrl);
                mMediaPlayer.prepareAsync();
            } catch (Exception e) {
                Log.w("VideoView", "cannot play " + mUrl, e);
                onError();
            }
        } else if (mCurrentPlayState == STATE_PREPARED || mCurrentPlayState == STATE_PAUSED) {
            mMediaPlayer.start();
            setPlayState(STATE_PLAYING);
        }
    }

    public void pause() {
        if (mCurrentPlayState == STATE_PLAYING) {
            mMediaPlayer.pause();
            setPlayState(STATE_PAUSED);
        }
    }

    public void resume() {
        if (mCurrentPlayState == STATE_PAUSED) start();
    }

    /** Plays the URL again from the start (after an error or the end). */
    public void replay() {
        release();
        start();
    }

    /** Stops and frees the player core; the view goes back to idle and can start again. */
    public void release() {
        if (mCurrentPlayState == STATE_IDLE) return;
        releasePlayer();
        setPlayState(STATE_IDLE);
    }

    private void releasePlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (mRenderView != null) {
            mPlayerContainer.removeView(mRenderView.getView());
            mRenderView.release();
            mRenderView = null;
        }
    }

    public boolean isPlaying() {
        return mCurrentPlayState == STATE_PLAYING;
    }

    public int getCurrentPlayState() {
        return mCurrentPlayState;
    }

    public long getDuration() {
        return mMediaPlayer != null && mCurrentPlayState >= STATE_PREPARED ? mMediaPlayer.getDuration() : 0;
    }

    public long getCurrentPosition() {
        return mMediaPlayer != null && mCurrentPlayState >= STATE_PREPARED ? mMediaPlayer.getCurrentPosition() : 0;
    }

    public void seekTo(long position) {
        if (mMediaPlayer != null && mCurrentPlayState >= STATE_PREPARED) mMediaPlayer.seekTo(position);
    }

    public boolean isFullScreen() {
        return mIsFullScreen;
    }

    /** Moves the player into the activity's decor view and hides the status bar. */
    public void startFullScreen() {
        Activity activity = scanForActivity(getContext());
        if (mIsFullScreen || activity == null) return;
        mIsFullScreen = true;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        removeView(mPlayerContainer);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(mPlayerContainer,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setPlayerState(PLAYER_FULL_SCREEN);
    }

    /** Puts the player back into this view and shows the status bar again. */
    public void stopFullScreen() {
        Activity activity = scanForActivity(getContext());
        if (!mIsFullScreen || activity == null) return;
        mIsFullScreen = false;
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ((ViewGroup) activity.getWindow().getDecorView()).removeView(mPlayerContainer);
        addView(mPlayerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setPlayerState(PLAYER_NORMAL);
    }

    /** True when the controller used the press (it left full screen). */
    public boolean onBackPressed() {
        return mVideoController != null && mVideoController.onBackPressed();
    }

    @Override
    public void onPrepared() {
        setPlayState(STATE_PREPARED);
        start();
    }

    @Override
    public void onCompletion() {
        setPlayState(STATE_PLAYBACK_COMPLETED);
    }

    @Override
    public void onError() {
        setPlayState(STATE_ERROR);
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        if (mRenderView != null) mRenderView.setVideoSize(width, height);
    }

    protected void setPlayState(int playState) {
        mCurrentPlayState = playState;
        mPlayerContainer.setKeepScreenOn(playState == STATE_PLAYING);
        if (mVideoController != null) mVideoController.setPlayState(playState);
    }

    protected void setPlayerState(int playerState) {
        if (mVideoController != null) mVideoController.setPlayerState(playerState);
    }

    public static Activity scanForActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
