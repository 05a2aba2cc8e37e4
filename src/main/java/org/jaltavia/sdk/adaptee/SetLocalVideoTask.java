/*
 * Deferred call that forwards the captured flag to the engine's muteAllRemoteAudio when run;
 * adaptee.engine must be set by then.
 */
package org.jaltavia.sdk.adaptee;

class SetLocalVideoTask implements Runnable {
    final RtcAdapter adaptee;
    final boolean enabled;

    SetLocalVideoTask(RtcAdapter adapter, boolean enabled) {
        this.adaptee = adapter;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        this.adaptee.engine.muteAllRemoteAudio(enabled);
    }
}
