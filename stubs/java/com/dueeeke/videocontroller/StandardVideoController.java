// Stand-in for DKVideoPlayer 3.2 (com.dueeeke.videocontroller): the standard controller, written from the app's calls.
package com.dueeeke.videocontroller;

import android.content.Context;
import android.content.res.Configuration;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.dueeeke.videocontroller.component.GestureView;
import com.dueeeke.videoplayer.controller.BaseVideoController;

import java.util.ArrayList;
import java.util.List;

/**
 * The controller with gestures: a tap shows or hides the bars, a double tap plays or pauses, a
 * sideways drag seeks (shown by a {@link GestureView}). With orientation enabled, turning the
 * device to landscape enters full screen and back to portrait leaves it.
 */
public class StandardVideoController extends BaseVideoController {

    private boolean mEnableOrientation;
    private boolean mSeeking;
    private long mSeekPosition;
    private final GestureDetector mGestureDetector;

    public StandardVideoController(Context context) {
        // No lock button or loading spinner is added here, unlike the library's
        // StandardVideoController, whose layout has both.
        super(context);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                toggleShowState();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (mPlayer == null) return false;
                if (mPlayer.isPlaying()) mPlayer.pause();
                else mPlayer.start();
                return true;
            }

            // Only sideways drags do anything in this stub; the library's gesture controller also
            // turns vertical drags on either half of the player into brightness and volume
            // changes.
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (mPlayer == null || e1 == null || mPlayer.getDuration() <= 0 || getWidth() == 0) return false;
                float deltaX = e2.getX() - e1.getX();
                if (!mSeeking && Math.abs(deltaX) < Math.abs(e2.getY() - e1.getY())) return false;
                mSeeking = true;
                long duration = mPlayer.getDuration();
                mSeekPosition = Math.max(0, Math.min(duration, mPlayer.getCurrentPosition() + (long) (deltaX / getWidth() * duration)));
                for (GestureView view : gestureViews()) view.onPositionChange((int) mSeekPosition, (int) duration);
                return true;
            }
        });
    }

    public void setEnableOrientation(boolean enableOrientation) {
        mEnableOrientation = enableOrientation;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = mGestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (mSeeking && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            mSeeking = false;
            mPlayer.seekTo(mSeekPosition);
            for (GestureView view : gestureViews()) view.onStopSlide();
        }
        return handled || super.onTouchEvent(event);
    }

    private List<GestureView> gestureViews() {
        List<GestureView> views = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof GestureView) views.add((GestureView) getChildAt(i));
        }
        return views;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (!mEnableOrientation || mPlayer == null) return;
        boolean landscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (landscape && !mPlayer.isFullScreen()) mPlayer.startFullScreen();
        else if (!landscape && newConfig.orientation == Configuration.ORIENTATION_PORTRAIT && mPlayer.isFullScreen()) mPlayer.stopFullScreen();
    }
}
