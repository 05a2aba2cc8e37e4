/*
 * Holds a user id and a decoded frame's width and height; when run, it logs them as width x height
 * and forwards all three to the event proxy's listener, which it reads at run time rather than at
 * creation.
 */
package org.jaltavia.sdk.adaptee;

import com.baijiayun.utils.LogUtil;

class FirstFrameDecodedRunnable implements Runnable {
    final MainThreadEventProxy handler;
    final int height;
    final int userId;
    final int width;

    FirstFrameDecodedRunnable(MainThreadEventProxy mainThreadEventProxy, int uid, int frameWidth, int frameHeight) {
        handler = mainThreadEventProxy;
        userId = uid;
        width = frameWidth;
        height = frameHeight;
    }

    @Override
    public void run() {
        LogUtil.d("MainThreadProxyEventHan", "firstRemoteVideoFrameDecoded: uid:" + userId + ", " + width + "x" + height);
        handler.listener.firstRemoteVideoFrameDecoded(userId, width, height);
    }
}
