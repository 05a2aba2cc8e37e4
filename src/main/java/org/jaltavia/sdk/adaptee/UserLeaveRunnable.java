/*
 * Delivers a user-left event: room id, uid and reason are held until the handler runs it, then
 * logged and passed to onUserLeave on the listener.
 */
package org.jaltavia.sdk.adaptee;

import com.baijiayun.utils.LogUtil;

import org.jaltavia.sdk.Constant.BRTCUserOfflineReason;

class UserLeaveRunnable implements Runnable {
    final MainThreadEventProxy proxy;
    final String roomId;
    final int uid;
    final BRTCUserOfflineReason reason;

    UserLeaveRunnable(MainThreadEventProxy proxy, String roomId, int uid, BRTCUserOfflineReason reason) {
        this.proxy = proxy;
        this.roomId = roomId;
        this.uid = uid;
        this.reason = reason;
    }

    @Override
    public void run() {
        // reason must be non-null, since the log line calls name() on it.
        LogUtil.d("MainThreadProxyEventHan", "onUserLeave: roomId-" + this.roomId + ", uid-" + this.uid + ", reason-" + this.reason.name());
        this.proxy.listener.onUserLeave(this.roomId, this.uid, this.reason);
    }
}
