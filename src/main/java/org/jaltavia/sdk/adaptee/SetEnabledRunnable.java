/*
 * Runnable that turns local video on or off through the adapter engine's enableLocalVideo when it
 * runs.
 */
package org.jaltavia.sdk.adaptee;

class SetEnabledRunnable implements Runnable {
    final RtcAdapter target;
    final boolean enabled;

    SetEnabledRunnable(RtcAdapter rtcAdapter, boolean enabled) {
        this.target = rtcAdapter;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        this.target.engine.enableLocalVideo(this.enabled);
    }
}
