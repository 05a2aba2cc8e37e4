/*
 * Runnable that applies a render mode to one uid's remote video through the adapter's engine, read
 * from the adapter when it runs.
 */
package org.jaltavia.sdk.adaptee;

import org.jaltavia.sdk.Constant.BRTCVideoRenderMode;

class SetRenderModeRunnable implements Runnable {
    final RtcAdapter target;
    final int uid;
    final BRTCVideoRenderMode mode;

    SetRenderModeRunnable(RtcAdapter rtcAdapter, int uid, BRTCVideoRenderMode mode) {
        this.target = rtcAdapter;
        this.uid = uid;
        this.mode = mode;
    }

    @Override
    public void run() {
        this.target.engine.setRemoteRenderMode(this.uid, this.mode);
    }
}
