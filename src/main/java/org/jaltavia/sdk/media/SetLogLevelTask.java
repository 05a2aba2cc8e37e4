/*
 * A Runnable that forwards the given log level to the media engine, once the session runs it.
 */
package org.jaltavia.sdk.media;

import org.jaltavia.sdk.Constant.BRTCLogLevel;

class SetLogLevelTask implements Runnable {
    final VloudRoomEngine session;
    final BRTCLogLevel level;

    SetLogLevelTask(VloudRoomEngine vloudRoomEngine, BRTCLogLevel level) {
        session = vloudRoomEngine;
        this.level = level;
    }

    @Override
    public void run() {
        session.mediaEngine.setLogLevel(level);
    }
}
