/*
 * Holds a uid and a frame's width and height until the proxy's handler runs it. run then logs all
 * three and passes them to onFirstVideoFrameRendered.
 */
package org.jaltavia.sdk.adaptee;

import com.baijiayun.utils.LogUtil;

class FirstVideoFrameRenderedRunnable implements Runnable {
    final MainThreadEventProxy proxy;
    final int uid;
    final int width;
    final int height;

    FirstVideoFrameRenderedRunnable(MainThreadEventProxy proxy, int uid, int width, int height) {
        this.proxy = proxy;
        this.uid = uid;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        // Example: uid 7 at 640x360 logs "uid-7, width-640, height-360".
        LogUtil.d("MainThreadProxyEventHan", "onFirstVideoFrameRendered: uid-" + this.uid + ", width-" + this.width + ", height-" + this.height);
        this.proxy.listener.onFirstVideoFrameRendered(this.uid, this.width, this.height);
    }
}
