/*
 * Video render view that hands its SurfaceHolder to the attached player and lets MeasureHelper
 * size it from the video size and scale type. The player can be attached before or after the
 * surface exists: attachToPlayer sets the display at once if the surface is valid, and otherwise
 * surfaceCreated does it.
 */
package com.lorsario.melveto.widget.render;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.dueeeke.videoplayer.player.AbstractPlayer;
import com.dueeeke.videoplayer.render.IRenderView;
import com.dueeeke.videoplayer.render.MeasureHelper;

/**
 * Render view on a SurfaceView: the player draws on this view's surface once it exists, and the
 * view sizes itself to the video.
 */
public class SurfaceRenderView extends SurfaceView implements IRenderView, SurfaceHolder.Callback {

    private final MeasureHelper measureHelper = new MeasureHelper();
    private AbstractPlayer player;

    public SurfaceRenderView(Context context) {
        super(context);
        getHolder().addCallback(this);
    }

    @Override
    public void attachToPlayer(AbstractPlayer player) {
        this.player = player;
        // Covers a surface that was created before the player arrived, because surfaceCreated will
        // not fire for that surface again.
        if (getHolder().getSurface() != null && getHolder().getSurface().isValid()) player.setDisplay(getHolder());
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        measureHelper.setVideoSize(videoWidth, videoHeight);
        // Both setters request a layout because onMeasure reads the new values from MeasureHelper.
        requestLayout();
    }

    @Override
    public void setScaleType(int scaleType) {
        measureHelper.setScaleType(scaleType);
        requestLayout();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void release() {
        // After release, a later surfaceCreated no longer reaches this view, and the player
        // reference is dropped.
        getHolder().removeCallback(this);
        player = null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureHelper returns the width and height to use as a two-element array.
        int[] size = measureHelper.doMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(size[0], size[1]);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (player != null) player.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
