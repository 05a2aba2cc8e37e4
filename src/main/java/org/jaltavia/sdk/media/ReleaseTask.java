package org.jaltavia.sdk.media;

/** Releases the RTC SDK; the room is left. */
class ReleaseTask implements Runnable {
    final VloudRoomEngine session;

    ReleaseTask(VloudRoomEngine vloudRoomEngine) {
        session = vloudRoomEngine;
    }

    @Override
    public void run() {
        session.mediaEngine.releaseSdk();
    }
}
