/*
 * Carries no data; when run, it logs the start at debug level and calls the proxy listener's
 * onScreenCaptureStarted with no arguments.
 */
package org.jaltavia.sdk.adaptee;

import com.baijiayun.utils.LogUtil;

class ScreenCaptureStartedRunnable implements Runnable {
    final MainThreadEventProxy handler;

    ScreenCaptureStartedRunnable(MainThreadEventProxy mainThreadEventProxy) {
        handler = mainThreadEventProxy;
    }

    @Override
    public void run() {
        LogUtil.d("MainThreadProxyEventHan", "onScreenCaptureStarted()");
        handler.listener.onScreenCaptureStarted();
    }
}
