// Stand-in for DKVideoPlayer 3.2 (com.dueeeke.videoplayer): the global player settings.
package com.dueeeke.videoplayer.player;

/**
 * Settings every {@link VideoView} reads; here only the factory of player cores.
 */
public class VideoViewConfig {

    final PlayerFactory mPlayerFactory;

    VideoViewConfig(PlayerFactory playerFactory) {
        mPlayerFactory = playerFactory;
    }
}
