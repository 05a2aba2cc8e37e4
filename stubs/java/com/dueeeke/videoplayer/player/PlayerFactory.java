// Stand-in for DKVideoPlayer 3.2 (com.dueeeke.videoplayer): makes the player core of each VideoView.
package com.dueeeke.videoplayer.player;

import android.content.Context;

public abstract class PlayerFactory<P extends AbstractPlayer> {

    public abstract P createPlayer(Context context);
}
