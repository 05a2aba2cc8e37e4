/*
 * Relays engine callbacks to the adapter's application-facing handler. Each override except
 * onError reads adaptee.eventHandler at call time and, when it is set, passes the arguments
 * through unchanged. When it is null the event is dropped, not queued. onError instead goes
 * through adaptee.notifyError, the same path JoinRoomTokenCallback uses to report failed joins, so
 * engine errors and join failures reach the application the same way. The only state is the
 * adapter reference fixed at construction.
 */
package org.jaltavia.sdk.adaptee;

import java.util.ArrayList;

import org.jaltavia.sdk.Constant;
import org.jaltavia.sdk.RtcEventHandler;
import org.jaltavia.sdk.core.model.RoomInfo;
import org.jaltavia.sdk.core.model.StatisticsInfo;
import org.jaltavia.sdk.core.model.VolumeInfo;

/**
 * Keeps no state of its own: whichever handler the adapter holds when a callback fires is the one
 * that receives it, so the handler can be set, swapped or cleared after construction without
 * rebuilding this listener.
 */
class AdapteeListener extends RtcEventHandler {
    /**
     * Back-reference to the owning adapter; read on every callback and never replaced, since the
     * field is final.
     */
    final RtcAdapter adaptee;

    AdapteeListener(RtcAdapter adaptee) {
        super();
        this.adaptee = adaptee;
    }

    @Override
    public void firstRemoteAudioFrameDecoded(int uid) {
        // The null check covers the time before the application sets a handler or after it clears
        // it; without it every callback would throw a NullPointerException back into its caller.
        if (this.adaptee.eventHandler != null) {
            this.adaptee.eventHandler.firstRemoteAudioFrameDecoded(uid);
        }
    }

    @Override
    public void firstRemoteVideoFrameDecoded(int uid, int width, int height) {
        if (this.adaptee.eventHandler != null) {
            this.adaptee.eventHandler.firstRemoteVideoFrameDecoded(uid, width, height);
        }
    }

    @Override
    public void onConnectionChangedToState(int state) {
        if (this.adaptee.eventHandler != null) {
            this.adaptee.eventHandler.onConnectionChangedToState(state);
        }
    }

    @Override
    public void onError(int errorCode) {
        // No null check here; how a missing handler is treated is left to notifyError, which also
        // receives the join-failure codes 3002, 3004 and -1 from JoinRoomTokenCallback.
        this.adaptee.notifyError(errorCode);
    }

    @Override
    public void onEvicted(String roomId, int reason) {
        if (this.adaptee.eventHandler != null) {
            this.adaptee.eventHandler.onEvicted(roomId, reason);
        }
    }

    @Override
    public void onFirstRemoteAudioFrame(int uid) {
        if (this.adaptee.eventHandler != null) {
            this.adaptee.eventHandler.onFirstRemoteAudioFrame(uid);
        }
    }

    @Override
    public void onFirstVideoFrameRendered(int uid, int size, int streamType) {
        if (this.adaptee.eventHandler != null) {
            this.adaptee.eventHandler.onFirstVideoFrameRendered(uid, size, streamType);
        }
    }

    /**
     * The RoomInfo object and reason code are forwarded as received; nothing is checked or copied
     * on the way.
     */
    @Override
    public void onJoinedRoom(String roomId, int reason, RoomInfo roomInfo) {
        if (this.adaptee.eventHandler != null) {
            this.adaptee.eventHandler.onJoinedRoom(roomId, reason, roomInfo);
        }
    }

    /**
     * The offline reason enum is passed through as is; unlike onRoomClosed and onEvicted this
     * callback carries no room id.
     */
    @Override
    public void onLeaveRoom(Constant.BRTCUserOfflineReason reason) {
        if (this.adaptee.eventHandler != null) {
            this.adaptee.eventHandler.onLeaveRoom(reason);
        }
    }

    /**
     * The byte array is handed over by reference, so the handler sees the same buffer the caller
     * passed.
     */
    @Override
    public void onRecvSEIMsg(String roomId, byte[] seiMsg) {
        if (this.adaptee.eventHandler != null) {
            this.adaptee.eventHandler.onRecvSEIMsg(roomId, seiMsg);
        }
    }

    @Override
    public void onRoomClosed(String roomId) {
        if (this.adaptee.eventHandler != null) {
            this.adaptee.eventHandler.onRoomClosed(roomId);
        }
    }

    @Override
    public void onScreenCapturePaused() {
        if (this.adaptee.eventHandler != null) {
            this.adaptee.eventHandler.onScreenCapturePaused();
        }
    }

    @Override
    public void onScreenCaptureResumed() {
        if (this.adaptee.eventHandler != null) {
            this.adaptee.eventHandler.onScreenCaptureResumed();
        }
    }

    @Override
    public void onScreenCaptureStarted() {
        if (this.adaptee.eventHandler != null) {
            this.adaptee.eventHandler.onScreenCaptureStarted();
        }
    }

    @Override
    public void onScreenCaptureStopped(int reason) {
        if (this.adaptee.eventHandler != null) {
            this.adaptee.eventHandler.onScreenCaptureStopped(reason);
        }
    }

    @Override
    public void onSendFirstLocalAudioFrame(int size) {
        if (this.adaptee.eventHandler != null) {
            this.adaptee.eventHandler.onSendFirstLocalAudioFrame(size);
        }
    }

    @Override
    public void onSendFirstLocalVideoFrame(int size) {
        if (this.adaptee.eventHandler != null) {
            this.adaptee.eventHandler.onSendFirstLocalVideoFrame(size);
        }
    }

    @Override
    public void onStatistics(StatisticsInfo statisticsInfo) {
        if (this.adaptee.eventHandler != null) {
            this.adaptee.eventHandler.onStatistics(statisticsInfo);
        }
    }

    @Override
    public void onUserAudioAvailable(int uid, boolean available) {
        if (this.adaptee.eventHandler != null) {
            this.adaptee.eventHandler.onUserAudioAvailable(uid, available);
        }
    }

    /**
     * Both the string and numeric user ids are forwarded; neither is checked or converted here.
     */
    @Override
    public void onUserJoined(String uid, int numericUid) {
        if (this.adaptee.eventHandler != null) {
            this.adaptee.eventHandler.onUserJoined(uid, numericUid);
        }
    }

    @Override
    public void onUserLeave(String uid, int numericUid, Constant.BRTCUserOfflineReason reason) {
        if (this.adaptee.eventHandler != null) {
            this.adaptee.eventHandler.onUserLeave(uid, numericUid, reason);
        }
    }

    @Override
    public void onUserSubStreamAvailable(int uid, boolean available) {
        if (this.adaptee.eventHandler != null) {
            this.adaptee.eventHandler.onUserSubStreamAvailable(uid, available);
        }
    }

    @Override
    public void onUserVideoAvailable(int uid, boolean available) {
        if (this.adaptee.eventHandler != null) {
            this.adaptee.eventHandler.onUserVideoAvailable(uid, available);
        }
    }

    /**
     * The volume list is forwarded as the same ArrayList object, so changes the handler makes to
     * it are visible to whoever passed it in.
     */
    @Override
    public void onUserVoiceVolume(ArrayList<VolumeInfo> volumes, int totalVolume) {
        if (this.adaptee.eventHandler != null) {
            this.adaptee.eventHandler.onUserVoiceVolume(volumes, totalVolume);
        }
    }
}
