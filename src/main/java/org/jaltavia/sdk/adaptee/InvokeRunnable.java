/*
 * Runnable that starts the preview on the adapter's engine when it runs.
 */
package org.jaltavia.sdk.adaptee;

class InvokeRunnable implements Runnable {
    final RtcAdapter target;

    InvokeRunnable(RtcAdapter rtcAdapter) {
        this.target = rtcAdapter;
    }

    @Override
    public void run() {
        this.target.engine.startPreview();
    }
}
