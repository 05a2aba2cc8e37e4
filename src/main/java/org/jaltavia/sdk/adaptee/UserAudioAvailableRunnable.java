/*
 * Holds a user id and an audio-available flag; when run, it logs both at debug level and passes
 * them to the proxy listener's onUserAudioAvailable, reading the listener at that moment.
 */
package org.jaltavia.sdk.adaptee;

import com.baijiayun.utils.LogUtil;

class UserAudioAvailableRunnable implements Runnable {
    final boolean audioAvailable;
    final MainThreadEventProxy handler;
    final int userId;

    UserAudioAvailableRunnable(MainThreadEventProxy mainThreadEventProxy, int uid, boolean available) {
        handler = mainThreadEventProxy;
        userId = uid;
        audioAvailable = available;
    }

    @Override
    public void run() {
        LogUtil.d("MainThreadProxyEventHan", "onUserAudioAvailable: uid-" + userId + ", available-" + audioAvailable);
        handler.listener.onUserAudioAvailable(userId, audioAvailable);
    }
}
