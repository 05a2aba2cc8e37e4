// Stand-in for DKVideoPlayer 3.2 (com.dueeeke.videoplayer): the surface a player core draws into.
package com.dueeeke.videoplayer.render;

import android.view.View;

import com.dueeeke.videoplayer.player.AbstractPlayer;

public interface IRenderView {

    /** Hands this view's surface to the player core (now, or once the surface exists). */
    void attachToPlayer(AbstractPlayer player);

    void setVideoSize(int videoWidth, int videoHeight);

    /** One of VideoView's SCREEN_SCALE_* values. */
    void setScaleType(int scaleType);

    View getView();

    void release();
}
