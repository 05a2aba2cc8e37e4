/*
 * Carries a uid from MainThreadEventProxy to the handler's thread, where it logs the event and
 * calls firstRemoteAudioFrameDecoded on the proxy's listener.
 */
package org.jaltavia.sdk.adaptee;

import com.baijiayun.utils.LogUtil;

class FirstRemoteAudioFrameDecodedRunnable implements Runnable {
    final MainThreadEventProxy proxy;
    final int uid;

    FirstRemoteAudioFrameDecodedRunnable(MainThreadEventProxy proxy, int uid) {
        this.proxy = proxy;
        this.uid = uid;
    }

    @Override
    public void run() {
        LogUtil.d("MainThreadProxyEventHan", "firstRemoteAudioFrameDecoded: uid-" + this.uid);
        this.proxy.listener.firstRemoteAudioFrameDecoded(this.uid);
    }
}
