/*
 * Deferred call that applies the captured mirror mode through the engine's setLocalMirrorMode when
 * run; adaptee.engine must be non-null when it runs.
 */
package org.jaltavia.sdk.adaptee;

import org.jaltavia.sdk.Constant.BRTCVideoMirrorMode;

class SetVideoMirrorModeTask implements Runnable {
    final RtcAdapter adaptee;
    final BRTCVideoMirrorMode mode;

    SetVideoMirrorModeTask(RtcAdapter adapter, BRTCVideoMirrorMode mode) {
        this.adaptee = adapter;
        this.mode = mode;
    }

    @Override
    public void run() {
        this.adaptee.engine.setLocalMirrorMode(mode);
    }
}
