/*
 * Deferred call that forwards the captured flag to the engine's enableLocalAudio when run;
 * adaptee.engine must be set by then.
 */
package org.jaltavia.sdk.adaptee;

class SetAudioEnabledTask implements Runnable {
    final RtcAdapter adaptee;
    final boolean enabled;

    SetAudioEnabledTask(RtcAdapter adapter, boolean enabled) {
        this.adaptee = adapter;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        this.adaptee.engine.enableLocalAudio(enabled);
    }
}
