/*
 * Posted by MainThreadEventProxy.onLeaveRoom. On the handler's thread it logs the reason and calls
 * onLeaveRoom on the listener.
 */
package org.jaltavia.sdk.adaptee;

import com.baijiayun.utils.LogUtil;

import org.jaltavia.sdk.Constant.BRTCUserOfflineReason;

class LeaveRoomRunnable implements Runnable {
    final MainThreadEventProxy proxy;
    final BRTCUserOfflineReason reason;

    LeaveRoomRunnable(MainThreadEventProxy proxy, BRTCUserOfflineReason reason) {
        this.proxy = proxy;
        this.reason = reason;
    }

    @Override
    public void run() {
        // reason must be non-null, since name() is called on it for the log.
        LogUtil.d("MainThreadProxyEventHan", "onLeaveRoom: reason-" + this.reason.name());
        this.proxy.listener.onLeaveRoom(this.reason);
    }
}
