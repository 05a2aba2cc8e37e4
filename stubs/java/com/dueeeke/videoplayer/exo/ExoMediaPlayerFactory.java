// Stand-in for DKVideoPlayer 3.2's ExoPlayer core (com.dueeeke.videoplayer.exo); no ExoPlayer here.
package com.dueeeke.videoplayer.exo;

import android.content.Context;

import com.dueeeke.videoplayer.player.AndroidMediaPlayer;
import com.dueeeke.videoplayer.player.PlayerFactory;

/** The ExoPlayer core is not rebuilt: this factory's players play through the platform MediaPlayer. */
public class ExoMediaPlayerFactory extends PlayerFactory<AndroidMediaPlayer> {

    @Override
    public AndroidMediaPlayer createPlayer(Context context) {
        return new AndroidMediaPlayer();
    }
}
