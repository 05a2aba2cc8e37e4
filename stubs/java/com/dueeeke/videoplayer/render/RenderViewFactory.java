// Stand-in for DKVideoPlayer 3.2 (com.dueeeke.videoplayer): makes the render view of a player.
package com.dueeeke.videoplayer.render;

import android.content.Context;

public abstract class RenderViewFactory {

    public abstract IRenderView createRenderView(Context context);
}
