/*
 * Deferred call that, when run, passes the captured flag to the engine's muteAllRemoteVideo;
 * adaptee.engine must already exist.
 */
package org.jaltavia.sdk.adaptee;

class MuteLocalAudioTask implements Runnable {
    final RtcAdapter adaptee;
    final boolean mute;

    MuteLocalAudioTask(RtcAdapter adapter, boolean mute) {
        this.adaptee = adapter;
        this.mute = mute;
    }

    @Override
    public void run() {
        adaptee.engine.muteAllRemoteVideo(mute);
    }
}
