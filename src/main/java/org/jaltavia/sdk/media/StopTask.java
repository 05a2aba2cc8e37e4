package org.jaltavia.sdk.media;

/**
 * Posted by leaveRoom; releasing the media engine leaves the room, which the engine answers with
 * onExitRoom.
 */
class StopTask implements Runnable {
    final VloudRoomEngine session;

    StopTask(VloudRoomEngine vloudRoomEngine) {
        session = vloudRoomEngine;
    }

    @Override
    public void run() {
        session.mediaEngine.releaseSdk();
    }
}
