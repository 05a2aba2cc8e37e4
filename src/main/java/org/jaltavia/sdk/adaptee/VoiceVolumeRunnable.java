/*
 * Holds a total volume and a raw list of per-user volumes; when run, it logs only the total and
 * passes the same list object first and the total second, the reverse of the constructor's order.
 */
package org.jaltavia.sdk.adaptee;

import com.baijiayun.utils.LogUtil;

import java.util.ArrayList;

class VoiceVolumeRunnable implements Runnable {
    final MainThreadEventProxy handler;
    final int totalVolume;
    final ArrayList userVolumes;

    VoiceVolumeRunnable(MainThreadEventProxy mainThreadEventProxy, int volume, ArrayList volumes) {
        handler = mainThreadEventProxy;
        totalVolume = volume;
        userVolumes = volumes;
    }

    @Override
    public void run() {
        LogUtil.d("MainThreadProxyEventHan", "onUserVoiceVolume: totalVolume-" + totalVolume);
        handler.listener.onUserVoiceVolume(userVolumes, totalVolume);
    }
}
