// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served in the version the app calls):
// the audio/video engine of one client. No camera or microphone here: it keeps the channel's
// members on the stand-in server, tells the other members' observers who joins and leaves, and
// holds the mute, video and preview switches it was asked to set.
package com.netease.nimlib.sdk.avchat;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatData;

import java.util.ArrayList;
import java.util.List;

public class AVChatManager {
    private final String account;
    private final List<AVChatStateObserverLite> observers = new ArrayList<>();
    private boolean rtcEnabled;
    private boolean videoEnabled;
    private boolean previewing;
    private boolean audioMuted;
    private boolean videoMuted;
    private String channel;

    public AVChatManager(String account) {
        this.account = account;
    }

    public static AVChatManager getInstance() {
        return NimServer.client(NIMClient.getCurrentAccount()).avChat();
    }

    public void enableRtc() { rtcEnabled = true; }

    public void enableVideo() { videoEnabled = true; }

    public void disableVideo() { videoEnabled = false; }

    public void startVideoPreview() { previewing = true; }

    public void stopVideoPreview() { previewing = false; }

    public void muteLocalAudio(boolean mute) { audioMuted = mute; }

    public void muteLocalVideo(boolean mute) { videoMuted = mute; }

    public boolean isLocalAudioMuted() { return audioMuted; }

    public boolean isLocalVideoMuted() { return videoMuted; }

    public boolean isVideoEnabled() { return videoEnabled; }

    public boolean isVideoPreviewing() { return previewing; }

    public String getChannel() { return channel; }

    public void observeAVChatState(AVChatStateObserverLite observer, boolean register) {
        if (register) observers.add(observer); else observers.remove(observer);
    }

    /** Joins the channel; the joiner hears onJoinedChannel(200) and who is already there. */
    public void joinRoom2(String roomName, AVChatType type, AVChatCallback<AVChatData> callback) {
        NimServer.post(() -> {
            if (!rtcEnabled) {
                if (callback != null) callback.onFailed(403);
                return;
            }
            channel = roomName;
            List<String> present = NimServer.joinChannel(roomName, account);
            if (callback != null) callback.onSuccess(new AVChatData(roomName, account));
            for (AVChatStateObserverLite o : new ArrayList<>(observers)) {
                o.onJoinedChannel(200, null, null, 0);
                for (String other : present) o.onUserJoined(other);
            }
        });
    }

    public void leaveRoom2(String roomName, AVChatCallback<Void> callback) {
        NimServer.post(() -> {
            NimServer.leaveChannel(roomName, account);
            channel = null;
            if (callback != null) callback.onSuccess(null);
            for (AVChatStateObserverLite o : new ArrayList<>(observers)) o.onLeaveChannel();
        });
    }

    /** The server tells this client of another member of its channel. */
    public void deliverUserJoined(String other) {
        for (AVChatStateObserverLite o : new ArrayList<>(observers)) o.onUserJoined(other);
    }

    public void deliverUserLeave(String other) {
        for (AVChatStateObserverLite o : new ArrayList<>(observers)) o.onUserLeave(other, 0);
    }
}
