/*
 * Holds a user id and a flag for whether that user's sub stream is available; when run, it logs
 * both at debug level and forwards them to the proxy listener's onUserSubStreamAvailable.
 */
package org.jaltavia.sdk.adaptee;

import com.baijiayun.utils.LogUtil;

class UserSubStreamAvailableRunnable implements Runnable {
    final int userId;
    final boolean subStreamAvailable;
    final MainThreadEventProxy handler;

    UserSubStreamAvailableRunnable(MainThreadEventProxy mainThreadEventProxy, int uid, boolean available) {
        handler = mainThreadEventProxy;
        userId = uid;
        subStreamAvailable = available;
    }

    @Override
    public void run() {
        LogUtil.d("MainThreadProxyEventHan", "onUserSubStreamAvailable: uid-" + userId + ", available-" + subStreamAvailable);
        handler.listener.onUserSubStreamAvailable(userId, subStreamAvailable);
    }
}
