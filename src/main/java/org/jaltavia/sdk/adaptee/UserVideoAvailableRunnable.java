/*
 * Holds a user id and a video-available flag and, when run, forwards them to the proxy listener's
 * onUserVideoAvailable.
 */
package org.jaltavia.sdk.adaptee;

import com.baijiayun.utils.LogUtil;

class UserVideoAvailableRunnable implements Runnable {
    final MainThreadEventProxy handler;
    final boolean videoAvailable;
    final int userId;

    UserVideoAvailableRunnable(MainThreadEventProxy mainThreadEventProxy, int uid, boolean available) {
        handler = mainThreadEventProxy;
        userId = uid;
        videoAvailable = available;
    }

    @Override
    public void run() {
        // With no listener set, the event is dropped and nothing is logged either, since the log
        // call sits inside the check.
        if (handler.listener != null) {
            LogUtil.d("MainThreadProxyEventHan", "onUserVideoAvailable: uid-" + userId + ", available-" + videoAvailable);
            handler.listener.onUserVideoAvailable(userId, videoAvailable);
        }
    }
}
