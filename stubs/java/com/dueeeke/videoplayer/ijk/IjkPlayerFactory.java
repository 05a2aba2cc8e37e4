// Stand-in for DKVideoPlayer 3.2's ijkplayer core (com.dueeeke.videoplayer.ijk); no ijkplayer here.
package com.dueeeke.videoplayer.ijk;

import android.content.Context;

import com.dueeeke.videoplayer.player.AndroidMediaPlayer;
import com.dueeeke.videoplayer.player.PlayerFactory;

/** The ijkplayer core is not rebuilt: this factory's players play through the platform MediaPlayer. */
public class IjkPlayerFactory extends PlayerFactory<AndroidMediaPlayer> {

    @Override
    public AndroidMediaPlayer createPlayer(Context context) {
        return new AndroidMediaPlayer();
    }
}
