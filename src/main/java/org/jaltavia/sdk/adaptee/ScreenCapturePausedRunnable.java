/*
 * Carries no data; when run, it logs the pause at debug level and calls the proxy listener's
 * onScreenCapturePaused with no arguments.
 */
package org.jaltavia.sdk.adaptee;

import com.baijiayun.utils.LogUtil;

class ScreenCapturePausedRunnable implements Runnable {
    final MainThreadEventProxy handler;

    ScreenCapturePausedRunnable(MainThreadEventProxy mainThreadEventProxy) {
        handler = mainThreadEventProxy;
    }

    @Override
    public void run() {
        LogUtil.d("MainThreadProxyEventHan", "onScreenCapturePaused()");
        handler.listener.onScreenCapturePaused();
    }
}
