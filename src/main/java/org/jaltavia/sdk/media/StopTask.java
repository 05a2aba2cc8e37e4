package org.jaltavia.sdk.media;

/**
 * Posted as a Runnable; its only action is starting the media engine preview.
 */
class StopTask implements Runnable {
    final VloudRoomEngine session;

    StopTask(VloudRoomEngine vloudRoomEngine) {
        session = vloudRoomEngine;
    }

    @Override
    public void run() {
        session.mediaEngine.startPreview();
    }
}
