/*
 * Runnable that sets the mirror mode for remote video on the adapter's engine, read from the
 * adapter when it runs.
 */
package org.jaltavia.sdk.adaptee;

import org.jaltavia.sdk.Constant.BRTCVideoMirrorMode;

class SetMirrorModeRunnable implements Runnable {
    final RtcAdapter target;
    final BRTCVideoMirrorMode mode;

    SetMirrorModeRunnable(RtcAdapter rtcAdapter, BRTCVideoMirrorMode mode) {
        this.target = rtcAdapter;
        this.mode = mode;
    }

    @Override
    public void run() {
        this.target.engine.setRemoteMirrorMode(this.mode);
    }
}
