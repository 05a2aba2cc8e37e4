/*
 * Holds an error code and, when run, logs it at error level and hands it to the event proxy's
 * listener.
 */
package org.jaltavia.sdk.adaptee;

import com.baijiayun.utils.LogUtil;

class ErrorRunnable implements Runnable {
    final MainThreadEventProxy handler;
    final int errorCode;

    ErrorRunnable(MainThreadEventProxy mainThreadEventProxy, int code) {
        handler = mainThreadEventProxy;
        errorCode = code;
    }

    @Override
    public void run() {
        LogUtil.e("MainThreadProxyEventHan", "onError: errorCode-" + errorCode);
        handler.listener.onError(errorCode);
    }
}
