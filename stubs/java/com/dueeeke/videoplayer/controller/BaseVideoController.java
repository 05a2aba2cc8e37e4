// Stand-in for DKVideoPlayer 3.2 (com.dueeeke.videoplayer): the controller layer over a VideoView.
package com.dueeeke.videoplayer.controller;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.player.VideoView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Lies over the video and holds the control components. Components added as private are not
 * laid out here (they live elsewhere in the screen) but receive the player states like the others.
 * The bars show on a tap and hide again after four seconds; while playing, the components get the
 * progress every second.
 */
public class BaseVideoController extends FrameLayout {

    private static final int FADE_OUT_MS = 4000;

    protected VideoView<?> mPlayer;
    private final LinkedHashMap<IControlComponent, Boolean> mComponents = new LinkedHashMap<>();
    private boolean mShowing;
    private final Runnable mFadeOut = this::hide;
    private final Runnable mProgress = new Runnable() {
        @Override
        public void run() {
            if (mPlayer == null || !mPlayer.isPlaying()) return;
            for (IControlComponent component : components()) {
                component.setProgress((int) mPlayer.getDuration(), (int) mPlayer.getCurrentPosition());
            }
            postDelayed(this, 1000);
        }
    };

    public BaseVideoController(Context context) {
        super(context);
    }

    public void setMediaPlayer(VideoView<?> player) {
        mPlayer = player;
    }

    public VideoView<?> getPlayer() {
        return mPlayer;
    }

    public void addControlComponent(IControlComponent... components) {
        for (IControlComponent component : components) addControlComponent(component, false);
    }

    public void addControlComponent(IControlComponent component, boolean isPrivate) {
        if (mComponents.containsKey(component)) return;
        mComponents.put(component, isPrivate);
        component.attach(this);
        View view = component.getView();
        if (!isPrivate && view.getParent() == null) {
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (mPlayer != null) {
            component.onPlayStateChanged(mPlayer.getCurrentPlayState());
            component.onPlayerStateChanged(mPlayer.isFullScreen() ? VideoView.PLAYER_FULL_SCREEN : VideoView.PLAYER_NORMAL);
        }
    }

    private Iterable<IControlComponent> components() {
        return new ArrayList<>(mComponents.keySet());
    }

    public void setPlayState(int playState) {
        for (IControlComponent component : components()) component.onPlayStateChanged(playState);
        removeCallbacks(mProgress);
        if (playState == VideoView.STATE_PLAYING) {
            post(mProgress);
        } else if (playState != VideoView.STATE_PAUSED) {
            hide();
        }
    }

    public void setPlayerState(int playerState) {
        for (IControlComponent component : components()) component.onPlayerStateChanged(playerState);
    }

    public boolean isShowing() {
        return mShowing;
    }

    public void show() {
        removeCallbacks(mFadeOut);
        if (!mShowing) {
            mShowing = true;
            for (IControlComponent component : components()) component.onVisibilityChanged(true);
        }
        postDelayed(mFadeOut, FADE_OUT_MS);
    }

    public void hide() {
        removeCallbacks(mFadeOut);
        if (mShowing) {
            mShowing = false;
            for (IControlComponent component : components()) component.onVisibilityChanged(false);
        }
    }

    public void toggleShowState() {
        if (mShowing) hide();
        else show();
    }

    /** Turns the screen to landscape and enters full screen, or back to portrait and leaves it. */
    public void toggleFullScreen() {
        Activity activity = VideoView.scanForActivity(getContext());
        if (mPlayer == null || activity == null) return;
        if (mPlayer.isFullScreen()) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mPlayer.stopFullScreen();
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            mPlayer.startFullScreen();
        }
    }

    /** In full screen, the back key leaves it and is used; otherwise it is left to the activity. */
    public boolean onBackPressed() {
        if (mPlayer == null || !mPlayer.isFullScreen()) return false;
        toggleFullScreen();
        return true;
    }
}
