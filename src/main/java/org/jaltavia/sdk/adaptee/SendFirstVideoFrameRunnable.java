/*
 * Logs onSendFirstLocalVideoFrame with its uid and forwards it to the proxy's listener once the
 * handler runs it.
 */
package org.jaltavia.sdk.adaptee;

import com.baijiayun.utils.LogUtil;

class SendFirstVideoFrameRunnable implements Runnable {
    final MainThreadEventProxy proxy;
    final int uid;

    SendFirstVideoFrameRunnable(MainThreadEventProxy proxy, int uid) {
        this.proxy = proxy;
        this.uid = uid;
    }

    @Override
    public void run() {
        LogUtil.d("MainThreadProxyEventHan", "onSendFirstLocalVideoFrame: uid-" + this.uid);
        this.proxy.listener.onSendFirstLocalVideoFrame(this.uid);
    }
}
