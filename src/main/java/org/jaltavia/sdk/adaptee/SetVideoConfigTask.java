/*
 * Applies a captured send-video config through setSendVideoConfig when run. The config is held by
 * reference, so later edits to it are seen.
 */
package org.jaltavia.sdk.adaptee;

import org.jaltavia.sdk.model.input.BRTCSendVideoConfig;

class SetVideoConfigTask implements Runnable {
    final RtcAdapter adaptee;
    final BRTCSendVideoConfig config;

    SetVideoConfigTask(RtcAdapter adapter, BRTCSendVideoConfig config) {
        this.adaptee = adapter;
        this.config = config;
    }

    @Override
    public void run() {
        this.adaptee.engine.setSendVideoConfig(config);
    }
}
