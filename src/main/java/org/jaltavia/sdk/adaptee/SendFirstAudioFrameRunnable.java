/*
 * Logs onSendFirstLocalAudioFrame with its uid and forwards it to the proxy's listener once the
 * handler runs it.
 */
package org.jaltavia.sdk.adaptee;

import com.baijiayun.utils.LogUtil;

class SendFirstAudioFrameRunnable implements Runnable {
    final MainThreadEventProxy proxy;
    final int uid;

    SendFirstAudioFrameRunnable(MainThreadEventProxy proxy, int uid) {
        this.proxy = proxy;
        this.uid = uid;
    }

    @Override
    public void run() {
        LogUtil.d("MainThreadProxyEventHan", "onSendFirstLocalAudioFrame: uid-" + this.uid);
        this.proxy.listener.onSendFirstLocalAudioFrame(this.uid);
    }
}
