/*
 * Holds a statistics object; when run, it writes its toString() to the Android log at verbose
 * level, not debug like its siblings, then hands the object to the proxy listener.
 */
package org.jaltavia.sdk.adaptee;

import android.util.Log;

import org.jaltavia.sdk.core.model.StatisticsInfo;

class StatisticsRunnable implements Runnable {
    final MainThreadEventProxy handler;
    final StatisticsInfo statistics;

    StatisticsRunnable(MainThreadEventProxy mainThreadEventProxy, StatisticsInfo statisticsInfo) {
        handler = mainThreadEventProxy;
        statistics = statisticsInfo;
    }

    @Override
    public void run() {
        Log.v("MainThreadProxyEventHan", statistics.toString());
        handler.listener.onStatistics(statistics);
    }
}
