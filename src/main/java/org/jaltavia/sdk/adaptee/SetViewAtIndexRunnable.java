/*
 * Runnable that binds a view to the given uid's remote video on the adapter's engine, read when it
 * runs.
 */
package org.jaltavia.sdk.adaptee;

import org.jaltavia.sdk.BaseVideoView;

class SetViewAtIndexRunnable implements Runnable {
    final RtcAdapter target;
    final int uid;
    final BaseVideoView view;

    SetViewAtIndexRunnable(RtcAdapter rtcAdapter, int uid, BaseVideoView view) {
        this.target = rtcAdapter;
        this.uid = uid;
        this.view = view;
    }

    @Override
    public void run() {
        this.target.engine.setRemoteView(this.uid, this.view);
    }
}
