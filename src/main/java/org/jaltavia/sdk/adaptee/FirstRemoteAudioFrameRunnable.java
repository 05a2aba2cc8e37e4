/*
 * Carries a uid from MainThreadEventProxy to the handler's thread, then logs it and forwards
 * onFirstRemoteAudioFrame to the proxy's listener.
 */
package org.jaltavia.sdk.adaptee;

import com.baijiayun.utils.LogUtil;

class FirstRemoteAudioFrameRunnable implements Runnable {
    final MainThreadEventProxy proxy;
    final int uid;

    FirstRemoteAudioFrameRunnable(MainThreadEventProxy proxy, int uid) {
        this.proxy = proxy;
        this.uid = uid;
    }

    @Override
    public void run() {
        LogUtil.d("MainThreadProxyEventHan", "onFirstRemoteAudioFrame: uid-" + this.uid);
        this.proxy.listener.onFirstRemoteAudioFrame(this.uid);
    }
}
