/*
 * Implements every BRTCEventListener method with an empty body, so a subclass overrides only the
 * events it cares about and the rest are dropped. The class is abstract even though it declares no
 * abstract method, which means a caller must always subclass it, often anonymously. When a method
 * is added to BRTCEventListener, an empty override must be added here too, or every subclass stops
 * compiling.
 */
package org.jaltavia.sdk;

import org.jaltavia.sdk.core.model.RoomInfo;
import org.jaltavia.sdk.core.model.StatisticsInfo;
import org.jaltavia.sdk.core.model.VolumeInfo;

import java.util.ArrayList;

/** A BRTCEventListener that ignores every event; a caller overrides the ones it needs. */
public abstract class RtcEventHandler implements BRTCEventListener {
    @Override
    public void firstRemoteAudioFrameDecoded(int uid) {
    }

    @Override
    public void firstRemoteVideoFrameDecoded(int uid, int width, int height) {
    }

    @Override
    public void onConnectionChangedToState(int state) {
    }

    @Override
    public void onError(int code) {
    }

    @Override
    public void onEvicted(String roomId, int uid) {
    }

    @Override
    public void onFirstRemoteAudioFrame(int uid) {
    }

    @Override
    public void onFirstVideoFrameRendered(int uid, int width, int height) {
    }

    /**
     * An override here is the usual place to learn the room joined and the local uid.
     */
    @Override
    public void onJoinedRoom(String roomId, int uid, RoomInfo roomInfo) {
    }

    @Override
    public void onLeaveRoom(Constant.BRTCUserOfflineReason reason) {
    }

    @Override
    public void onRecvSEIMsg(String userId, byte[] data) {
    }

    @Override
    public void onRoomClosed(String roomId) {
    }

    @Override
    public void onScreenCapturePaused() {
    }

    @Override
    public void onScreenCaptureResumed() {
    }

    @Override
    public void onScreenCaptureStarted() {
    }

    @Override
    public void onScreenCaptureStopped(int reason) {
    }

    @Override
    public void onSendFirstLocalAudioFrame(int uid) {
    }

    @Override
    public void onSendFirstLocalVideoFrame(int uid) {
    }

    /**
     * The StatisticsInfo lists may be null, since that class never fills them itself.
     */
    @Override
    public void onStatistics(StatisticsInfo statisticsInfo) {
    }

    @Override
    public void onUserAudioAvailable(int uid, boolean available) {
    }

    @Override
    public void onUserJoined(String roomId, int uid) {
    }

    @Override
    public void onUserLeave(String roomId, int uid, Constant.BRTCUserOfflineReason reason) {
    }

    @Override
    public void onUserSubStreamAvailable(int uid, boolean available) {
    }

    @Override
    public void onUserVideoAvailable(int uid, boolean available) {
    }

    @Override
    public void onUserVoiceVolume(ArrayList<VolumeInfo> volumes, int totalVolume) {
    }
}
