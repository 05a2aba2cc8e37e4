package com.lorsario.melveto.widget.render;

import android.view.View;

import com.dueeeke.videoplayer.player.AbstractPlayer;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.render.IRenderView;

/**
 * Wraps another render view for full-screen feeds: a portrait video fills the view (cropped at
 * the edges), a landscape one is fitted inside it.
 */
public class TikTokRenderView implements IRenderView {

    private final IRenderView proxyRenderView;

    TikTokRenderView(IRenderView renderView) {
        this.proxyRenderView = renderView;
    }

    @Override
    public void attachToPlayer(AbstractPlayer player) {
        proxyRenderView.attachToPlayer(player);
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        if (videoWidth > 0 && videoHeight > 0) {
            proxyRenderView.setScaleType(videoHeight > videoWidth ? VideoView.SCREEN_SCALE_CENTER_CROP : VideoView.SCREEN_SCALE_DEFAULT);
        }
        proxyRenderView.setVideoSize(videoWidth, videoHeight);
    }

    @Override
    public void setScaleType(int scaleType) {
        // The scale type follows the video's shape (see setVideoSize).
    }

    @Override
    public View getView() {
        return proxyRenderView.getView();
    }

    @Override
    public void release() {
        proxyRenderView.release();
    }
}
