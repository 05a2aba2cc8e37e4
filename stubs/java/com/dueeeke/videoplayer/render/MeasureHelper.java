// Stand-in for DKVideoPlayer 3.2 (com.dueeeke.videoplayer): the size of a render view for its video.
package com.dueeeke.videoplayer.render;

import android.view.View;

import com.dueeeke.videoplayer.player.VideoView;

/**
 * Sizes a render view to its video: fitted inside the space keeping the aspect ratio
 * (SCREEN_SCALE_DEFAULT), or covering it (SCREEN_SCALE_CENTER_CROP).
 */
public class MeasureHelper {

    private int mVideoWidth;
    private int mVideoHeight;
    private int mScaleType = VideoView.SCREEN_SCALE_DEFAULT;

    public void setVideoSize(int width, int height) {
        mVideoWidth = width;
        mVideoHeight = height;
    }

    public void setScaleType(int scaleType) {
        mScaleType = scaleType;
    }

    /** Returns {width, height} in pixels for the given measure specs. */
    public int[] doMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        if (mVideoWidth <= 0 || mVideoHeight <= 0 || width <= 0 || height <= 0) return new int[]{width, height};
        boolean wider = (long) mVideoWidth * height > (long) width * mVideoHeight;
        if (wider == (mScaleType == VideoView.SCREEN_SCALE_CENTER_CROP)) {
            width = (int) ((long) height * mVideoWidth / mVideoHeight);
        } else {
            height = (int) ((long) width * mVideoHeight / mVideoWidth);
        }
        return new int[]{width, height};
    }
}
