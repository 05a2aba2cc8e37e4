// Stand-in for DKVideoPlayer 3.2 (com.dueeeke.videoplayer): one part of a player's controller.
package com.dueeeke.videoplayer.controller;

import android.view.View;

/**
 * A view of the controller (title bar, control bar, prepare/error/complete screens...). The
 * controller hands it the states of the player; each component shows itself for the states it
 * cares about.
 */
public interface IControlComponent {

    /** Called once the component is added to a controller. */
    default void attach(BaseVideoController controller) {
    }

    View getView();

    /** The controller's bars were shown or hidden (tap on the player). */
    default void onVisibilityChanged(boolean isVisible) {
    }

    /** One of VideoView's STATE_* values. */
    default void onPlayStateChanged(int playState) {
    }

    /** VideoView.PLAYER_NORMAL or PLAYER_FULL_SCREEN. */
    default void onPlayerStateChanged(int playerState) {
    }

    /** Every second while playing, in milliseconds. */
    default void setProgress(int duration, int position) {
    }
}
