/*
 * A Runnable that replaces the session's callback with the given listener. A null listener is
 * stored as is.
 */
package org.jaltavia.sdk.media;

import org.jaltavia.sdk.BRTCEventListener;

class SetEventHandlerTask implements Runnable {
    final VloudRoomEngine session;
    final BRTCEventListener listener;

    SetEventHandlerTask(VloudRoomEngine vloudRoomEngine, BRTCEventListener listener) {
        session = vloudRoomEngine;
        this.listener = listener;
    }

    @Override
    public void run() {
        session.callback = listener;
    }
}
