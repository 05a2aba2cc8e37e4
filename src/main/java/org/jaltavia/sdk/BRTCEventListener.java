/*
 * Callbacks the RTC layer invokes on its caller for room, user, media, screen capture and
 * statistics events. Users are named by an int uid in most methods, but onRecvSEIMsg takes a
 * String userId and onUserVoiceVolume names users through each VolumeInfo's userId.
 * RtcEventHandler supplies empty bodies for all of them.
 */
package org.jaltavia.sdk;

import org.jaltavia.sdk.core.model.RoomInfo;
import org.jaltavia.sdk.core.model.StatisticsInfo;
import org.jaltavia.sdk.core.model.VolumeInfo;

import java.util.ArrayList;

/** What the RTC layer reports to its caller. */
public interface BRTCEventListener {
    void firstRemoteAudioFrameDecoded(int uid);

    void firstRemoteVideoFrameDecoded(int uid, int width, int height);

    void onConnectionChangedToState(int state);

    void onError(int code);

    void onEvicted(String roomId, int uid);

    void onFirstRemoteAudioFrame(int uid);

    void onFirstVideoFrameRendered(int uid, int width, int height);

    void onJoinedRoom(String roomId, int uid, RoomInfo roomInfo);

    /**
     * Unlike onUserLeave, this gets no room id, only the reason from Constant.
     */
    void onLeaveRoom(Constant.BRTCUserOfflineReason reason);

    void onRecvSEIMsg(String userId, byte[] data);

    void onRoomClosed(String roomId);

    void onScreenCapturePaused();

    void onScreenCaptureResumed();

    void onScreenCaptureStarted();

    void onScreenCaptureStopped(int reason);

    void onSendFirstLocalAudioFrame(int uid);

    void onSendFirstLocalVideoFrame(int uid);

    void onStatistics(StatisticsInfo statisticsInfo);

    void onUserAudioAvailable(int uid, boolean available);

    void onUserJoined(String roomId, int uid);

    void onUserLeave(String roomId, int uid, Constant.BRTCUserOfflineReason reason);

    void onUserSubStreamAvailable(int uid, boolean available);

    void onUserVideoAvailable(int uid, boolean available);

    /**
     * Gives one entry per user along with the summed volume.
     */
    void onUserVoiceVolume(ArrayList<VolumeInfo> volumes, int totalVolume);
}
