/*
 * Declares the operations an RTC client offers: local and remote video views, render and mirror
 * modes, muting and enabling audio and video, stream type and send configuration, speakerphone,
 * camera switching, log level, user id, an event listener, and joining and leaving a room.
 */
package org.jaltavia.sdk.adaptee;

import org.jaltavia.sdk.BRTCEventListener;
import org.jaltavia.sdk.BaseVideoView;
import org.jaltavia.sdk.Constant.BRTCLogLevel;
import org.jaltavia.sdk.Constant.BRTCVideoMirrorMode;
import org.jaltavia.sdk.Constant.BRTCVideoRenderMode;
import org.jaltavia.sdk.Constant.BRTCVideoStreamType;
import org.jaltavia.sdk.model.input.BRTCSendAudioConfig;
import org.jaltavia.sdk.model.input.BRTCSendVideoConfig;
import org.jaltavia.sdk.model.input.JoinConfig;

public interface RtcEngine {
    void startPreview();

    void setLogLevel(BRTCLogLevel bRTCLogLevel);

    void setRemoteMirrorMode(BRTCVideoMirrorMode bRTCVideoMirrorMode);

    void setLocalView(BaseVideoView baseVideoView);

    void muteRemoteAudio(int uid, boolean mute);

    void setUserId(String id);

    void setRemoteView(int uid, BaseVideoView baseVideoView);

    void enableLocalAudio(boolean enable);

    void enableLocalVideo(boolean enable);

    /**
     * RtcAdapter delivers errors through this listener and drops them while none is set, so
     * callers set it before joinRoom.
     */
    void setEventHandler(BRTCEventListener bRTCEventListener);

    void setLocalMirrorMode(BRTCVideoMirrorMode bRTCVideoMirrorMode);

    void setSendAudioConfig(BRTCSendAudioConfig bRTCSendAudioConfig);

    void setRemoteStreamType(int uid, BRTCVideoStreamType bRTCVideoStreamType);

    void setSendVideoConfig(BRTCSendVideoConfig bRTCSendVideoConfig);

    void setRemoteRenderMode(int uid, BRTCVideoRenderMode bRTCVideoRenderMode);

    void muteRemoteVideo(int uid, boolean mute);

    void muteAllRemoteAudio(boolean mute);

    void muteAllRemoteVideo(boolean mute);

    void enableSpeakerphone(boolean enable);

    /**
     * RtcAdapter checks the config and appId before any network call.
     */
    void joinRoom(JoinConfig joinConfig);

    void leaveRoom();

    void switchCamera();
}
