/*
 * Gives an empty body to each of the six channel callbacks it implements, so a concrete subclass
 * overrides only the events it cares about and silently inherits no-ops for every other one; being
 * abstract, it is never registered as it stands.
 */
package com.lorsario.melveto.avchat.listener;

import com.netease.nimlib.sdk.avchat.AVChatStateObserverLite;

import java.util.Map;

/** An audio/video channel observer that ignores every event; subclasses override the ones they need. */
public abstract class SimpleAVChatEventListener implements AVChatStateObserverLite {
    @Override
    public void onJoinedChannel(int code, String audioFile, String videoFile, int elapsed) {
    }

    @Override
    public void onLeaveChannel() {
    }

    @Override
    public void onUserJoined(String account) {
    }

    @Override
    public void onUserLeave(String account, int event) {
    }

    @Override
    public void onFirstVideoFrameAvailable(String account) {
    }

    @Override
    public void onReportSpeaker(Map<String, Integer> speakers, int mixedEnergy) {
    }
}
