/*
 * Runnable that sets the local view on the adapter's engine, read from the adapter only when it
 * runs.
 */
package org.jaltavia.sdk.adaptee;

import org.jaltavia.sdk.BaseVideoView;

class SetViewRunnable implements Runnable {
    final RtcAdapter target;
    final BaseVideoView view;

    SetViewRunnable(RtcAdapter rtcAdapter, BaseVideoView view) {
        this.target = rtcAdapter;
        this.view = view;
    }

    @Override
    public void run() {
        this.target.engine.setLocalView(this.view);
    }
}
