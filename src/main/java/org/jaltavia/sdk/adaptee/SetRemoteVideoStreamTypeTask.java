/*
 * Deferred call that asks the engine to use the captured stream type for the given remote uid. run
 * dereferences adaptee.engine directly, so the engine must be assigned before the task runs.
 */
package org.jaltavia.sdk.adaptee;

import org.jaltavia.sdk.Constant.BRTCVideoStreamType;

class SetRemoteVideoStreamTypeTask implements Runnable {
    final RtcAdapter adaptee;
    final int uid;
    final BRTCVideoStreamType streamType;

    SetRemoteVideoStreamTypeTask(RtcAdapter adapter, int uid, BRTCVideoStreamType streamType) {
        this.adaptee = adapter;
        this.uid = uid;
        this.streamType = streamType;
    }

    @Override
    public void run() {
        this.adaptee.engine.setRemoteStreamType(uid, streamType);
    }
}
