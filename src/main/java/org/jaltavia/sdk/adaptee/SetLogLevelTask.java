/*
 * Deferred call that applies the captured log level through the engine's setLogLevel when run;
 * adaptee.engine must be non-null when it runs.
 */
package org.jaltavia.sdk.adaptee;

import org.jaltavia.sdk.Constant.BRTCLogLevel;

class SetLogLevelTask implements Runnable {
    final RtcAdapter adaptee;
    final BRTCLogLevel level;

    SetLogLevelTask(RtcAdapter adapter, BRTCLogLevel level) {
        this.adaptee = adapter;
        this.level = level;
    }

    @Override
    public void run() {
        this.adaptee.engine.setLogLevel(level);
    }
}
