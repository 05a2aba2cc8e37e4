// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served in the version the app calls): the audio/video channel events a client observes.
package com.netease.nimlib.sdk.avchat;

import java.util.Map;

public interface AVChatStateObserverLite {
    void onJoinedChannel(int code, String audioFile, String videoFile, int elapsed);

    void onLeaveChannel();

    void onUserJoined(String account);

    void onUserLeave(String account, int event);

    void onFirstVideoFrameAvailable(String account);

    void onReportSpeaker(Map<String, Integer> speakers, int mixedEnergy);
}
