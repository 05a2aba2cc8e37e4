/*
 * Stops publishing and drops the adapter's engine reference while holding adaptee.lock; when
 * engine is already null, run does nothing.
 */
package org.jaltavia.sdk.adaptee;

class ReleaseEngineTask implements Runnable {
    final RtcAdapter adaptee;

    ReleaseEngineTask(RtcAdapter adapter) {
        this.adaptee = adapter;
    }

    @Override
    public void run() {
        if (this.adaptee.engine != null) {
            synchronized (this.adaptee.lock) {
                this.adaptee.engine.stopPublishing();
                this.adaptee.engine = null;
            }
        }
    }
}
