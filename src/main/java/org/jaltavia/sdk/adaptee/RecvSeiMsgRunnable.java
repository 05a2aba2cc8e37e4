/*
 * Delivers an SEI message on the proxy handler's thread: it logs the sender and the bytes, then
 * passes both to onRecvSEIMsg.
 */
package org.jaltavia.sdk.adaptee;

import com.baijiayun.utils.LogUtil;

import java.util.Arrays;

class RecvSeiMsgRunnable implements Runnable {
    final MainThreadEventProxy proxy;
    final String userId;
    final byte[] data;

    RecvSeiMsgRunnable(MainThreadEventProxy proxy, String userId, byte[] data) {
        this.proxy = proxy;
        this.userId = userId;
        this.data = data;
    }

    @Override
    public void run() {
        // Arrays.toString prints each byte as a signed decimal, or "null" for a null array.
        LogUtil.d("MainThreadProxyEventHan", "onRecvSEIMsg: userId-" + this.userId + ", data-" + Arrays.toString(this.data));
        this.proxy.listener.onRecvSEIMsg(this.userId, this.data);
    }
}
