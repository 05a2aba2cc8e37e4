/*
 * Carries no data; when run, it logs the resume at debug level and calls the proxy listener's
 * onScreenCaptureResumed with no arguments.
 */
package org.jaltavia.sdk.adaptee;

import com.baijiayun.utils.LogUtil;

class ScreenCaptureResumedRunnable implements Runnable {
    final MainThreadEventProxy handler;

    ScreenCaptureResumedRunnable(MainThreadEventProxy mainThreadEventProxy) {
        handler = mainThreadEventProxy;
    }

    @Override
    public void run() {
        LogUtil.d("MainThreadProxyEventHan", "onScreenCaptureResumed()");
        handler.listener.onScreenCaptureResumed();
    }
}
