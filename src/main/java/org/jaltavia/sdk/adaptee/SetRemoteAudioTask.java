/*
 * Deferred call that passes the captured uid and flag to the engine's muteRemoteVideo when run;
 * adaptee.engine must already be set.
 */
package org.jaltavia.sdk.adaptee;

class SetRemoteAudioTask implements Runnable {
    final RtcAdapter adaptee;
    final int uid;
    final boolean enabled;

    SetRemoteAudioTask(RtcAdapter adapter, int uid, boolean enabled) {
        this.adaptee = adapter;
        this.uid = uid;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        this.adaptee.engine.muteRemoteVideo(uid, enabled);
    }
}
