/*
 * Holds a connection state value and, when run, logs it at debug level and passes it to the
 * listener of the given event proxy, which is read at run time.
 */
package org.jaltavia.sdk.adaptee;

import com.baijiayun.utils.LogUtil;

class ConnectionStateRunnable implements Runnable {
    final int connectionState;
    final MainThreadEventProxy handler;

    ConnectionStateRunnable(MainThreadEventProxy mainThreadEventProxy, int state) {
        handler = mainThreadEventProxy;
        connectionState = state;
    }

    @Override
    public void run() {
        LogUtil.d("MainThreadProxyEventHan", "onConnectionChangedToState: state-" + connectionState);
        handler.listener.onConnectionChangedToState(connectionState);
    }
}
