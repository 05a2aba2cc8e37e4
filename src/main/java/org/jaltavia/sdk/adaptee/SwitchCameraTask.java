/*
 * Deferred call asking the engine to switch cameras when run; adaptee.engine must already be set.
 */
package org.jaltavia.sdk.adaptee;

class SwitchCameraTask implements Runnable {
    final RtcAdapter adaptee;

    SwitchCameraTask(RtcAdapter adapter) {
        this.adaptee = adapter;
    }

    @Override
    public void run() {
        this.adaptee.engine.switchCamera();
    }
}
