/*
 * When run, asks the current engine to leave the room; adaptee.engine must be non-null at that
 * point.
 */
package org.jaltavia.sdk.adaptee;

class LeaveRoomTask implements Runnable {
    final RtcAdapter adaptee;

    LeaveRoomTask(RtcAdapter adapter) {
        this.adaptee = adapter;
    }

    @Override
    public void run() {
        this.adaptee.engine.leaveRoom();
    }
}
