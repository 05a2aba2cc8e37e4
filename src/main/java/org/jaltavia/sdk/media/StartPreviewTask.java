/*
 * A Runnable that starts the local camera preview in the media engine.
 */
package org.jaltavia.sdk.media;

class StartPreviewTask implements Runnable {
    final VloudRoomEngine session;

    StartPreviewTask(VloudRoomEngine vloudRoomEngine) {
        session = vloudRoomEngine;
    }

    @Override
    public void run() {
        session.mediaEngine.startPreview();
    }
}
