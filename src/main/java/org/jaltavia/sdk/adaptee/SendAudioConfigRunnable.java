/*
 * Runnable that applies a send audio config to the adapter's engine; the engine field is read only
 * when it runs.
 */
package org.jaltavia.sdk.adaptee;

import org.jaltavia.sdk.model.input.BRTCSendAudioConfig;

class SendAudioConfigRunnable implements Runnable {
    final RtcAdapter target;
    final BRTCSendAudioConfig config;

    SendAudioConfigRunnable(RtcAdapter rtcAdapter, BRTCSendAudioConfig config) {
        this.target = rtcAdapter;
        this.config = config;
    }

    @Override
    public void run() {
        this.target.engine.setSendAudioConfig(this.config);
    }
}
