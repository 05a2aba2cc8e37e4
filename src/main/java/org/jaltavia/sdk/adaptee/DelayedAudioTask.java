/*
 * Deferred call that, when run, passes the captured uid and flag to the engine's muteRemoteAudio;
 * adaptee.engine must be set before run.
 */
package org.jaltavia.sdk.adaptee;

class DelayedAudioTask implements Runnable {
    final RtcAdapter adaptee;
    final int uid;
    final boolean enabled;

    DelayedAudioTask(RtcAdapter adapter, int uid, boolean enabled) {
        this.adaptee = adapter;
        this.uid = uid;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        this.adaptee.engine.muteRemoteAudio(uid, enabled);
    }
}
