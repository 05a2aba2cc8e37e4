/*
 * Carries a screen capture stop reason code to the handler's thread, logs it and forwards it to
 * onScreenCaptureStopped on the listener.
 */
package org.jaltavia.sdk.adaptee;

import com.baijiayun.utils.LogUtil;

class ScreenCaptureStoppedRunnable implements Runnable {
    final MainThreadEventProxy proxy;
    final int reason;

    ScreenCaptureStoppedRunnable(MainThreadEventProxy proxy, int reason) {
        this.proxy = proxy;
        this.reason = reason;
    }

    @Override
    public void run() {
        LogUtil.d("MainThreadProxyEventHan", "onScreenCaptureStopped: reason-" + this.reason);
        this.proxy.listener.onScreenCaptureStopped(this.reason);
    }
}
