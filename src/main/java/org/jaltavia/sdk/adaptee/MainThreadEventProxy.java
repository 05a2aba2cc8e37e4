/*
 * Listener wrapper that moves every engine callback onto the thread of the given Handler;
 * BaseReporter.setListener builds it with the main-thread handler. Each method checks that both
 * handler and listener are non-null, then posts a small runnable that holds that call's arguments.
 * The runnable logs the call and invokes the same method on the wrapped listener. When either
 * field is null the event is dropped without a trace. The handler runs posts in the order they
 * were queued, so the listener sees events in that order.
 */
package org.jaltavia.sdk.adaptee;

import android.os.Handler;

import java.util.ArrayList;

import org.jaltavia.sdk.BRTCEventListener;
import org.jaltavia.sdk.Constant.BRTCUserOfflineReason;
import org.jaltavia.sdk.core.model.VolumeInfo;

public class MainThreadEventProxy implements BRTCEventListener {
    /**
     * May be null, as it is after BaseReporter.release; then nothing is posted.
     */
    private Handler handler;
    /**
     * Package-private so the runnables can read it. They read it when they run, not when they are
     * posted.
     */
    BRTCEventListener listener;

    /**
     * Neither argument is checked here; a null handler or listener just makes every callback do
     * nothing.
     */
    public MainThreadEventProxy(Handler handler, BRTCEventListener brtcEventListener) {
        this.handler = handler;
        this.listener = brtcEventListener;
    }

    @Override
    public void firstRemoteAudioFrameDecoded(int uid) {
        // The null check happens only at post time; the runnable later calls the listener without
        // checking again.
        if (this.handler != null && this.listener != null) {
            this.handler.post(new FirstRemoteAudioFrameDecodedRunnable(this, uid));
        }
    }

    @Override
    public void firstRemoteVideoFrameDecoded(int uid, int width, int height) {
        if (this.handler != null && this.listener != null) {
            this.handler.post(new FirstFrameDecodedRunnable(this, uid, width, height));
        }
    }

    @Override
    public void onConnectionChangedToState(int state) {
        if (this.handler != null && this.listener != null) {
            this.handler.post(new ConnectionStateRunnable(this, state));
        }
    }

    @Override
    public void onError(int code) {
        if (this.handler != null && this.listener != null) {
            this.handler.post(new ErrorRunnable(this, code));
        }
    }

    @Override
    public void onEvicted(String info, int code) {
        if (this.handler != null && this.listener != null) {
            this.handler.post(new EvictedRunnable(this, info, code));
        }
    }

    @Override
    public void onFirstRemoteAudioFrame(int uid) {
        if (this.handler != null && this.listener != null) {
            this.handler.post(new FirstRemoteAudioFrameRunnable(this, uid));
        }
    }

    @Override
    public void onFirstVideoFrameRendered(int uid, int width, int height) {
        if (this.handler != null && this.listener != null) {
            this.handler.post(new FirstVideoFrameRenderedRunnable(this, uid, width, height));
        }
    }

    @Override
    public void onJoinedRoom(String roomId, int uid, org.jaltavia.sdk.core.model.RoomInfo roomInfo) {
        if (this.handler != null && this.listener != null) {
            this.handler.post(new JoinedRoomRunnable(this, roomId, uid, roomInfo));
        }
    }

    @Override
    public void onLeaveRoom(BRTCUserOfflineReason reason) {
        if (this.handler != null && this.listener != null) {
            this.handler.post(new LeaveRoomRunnable(this, reason));
        }
    }

    @Override
    public void onRecvSEIMsg(String userId, byte[] data) {
        // The byte array is passed on by reference, and the runnable logs every byte of it on the
        // handler's thread.
        if (this.handler != null && this.listener != null) {
            this.handler.post(new RecvSeiMsgRunnable(this, userId, data));
        }
    }

    @Override
    public void onRoomClosed(String roomId) {
        if (this.handler != null && this.listener != null) {
            this.handler.post(new RoomClosedRunnable(this, roomId));
        }
    }

    @Override
    public void onScreenCapturePaused() {
        if (this.handler != null && this.listener != null) {
            this.handler.post(new ScreenCapturePausedRunnable(this));
        }
    }

    @Override
    public void onScreenCaptureResumed() {
        if (this.handler != null && this.listener != null) {
            this.handler.post(new ScreenCaptureResumedRunnable(this));
        }
    }

    @Override
    public void onScreenCaptureStarted() {
        if (this.handler != null && this.listener != null) {
            this.handler.post(new ScreenCaptureStartedRunnable(this));
        }
    }

    @Override
    public void onScreenCaptureStopped(int reason) {
        if (this.handler != null && this.listener != null) {
            this.handler.post(new ScreenCaptureStoppedRunnable(this, reason));
        }
    }

    @Override
    public void onSendFirstLocalAudioFrame(int uid) {
        if (this.handler != null && this.listener != null) {
            this.handler.post(new SendFirstAudioFrameRunnable(this, uid));
        }
    }

    @Override
    public void onSendFirstLocalVideoFrame(int uid) {
        if (this.handler != null && this.listener != null) {
            this.handler.post(new SendFirstVideoFrameRunnable(this, uid));
        }
    }

    @Override
    public void onStatistics(org.jaltavia.sdk.core.model.StatisticsInfo statisticsInfo) {
        // The statistics object is passed by reference, so the listener reads it later on the
        // handler's thread.
        if (this.handler != null && this.listener != null) {
            this.handler.post(new StatisticsRunnable(this, statisticsInfo));
        }
    }

    @Override
    public void onUserAudioAvailable(int uid, boolean available) {
        if (this.handler != null && this.listener != null) {
            this.handler.post(new UserAudioAvailableRunnable(this, uid, available));
        }
    }

    @Override
    public void onUserJoined(String roomId, int uid) {
        if (this.handler != null && this.listener != null) {
            this.handler.post(new UserJoinedRunnable(this, roomId, uid));
        }
    }

    @Override
    public void onUserLeave(String roomId, int uid, BRTCUserOfflineReason reason) {
        if (this.handler != null && this.listener != null) {
            this.handler.post(new UserLeaveRunnable(this, roomId, uid, reason));
        }
    }

    @Override
    public void onUserSubStreamAvailable(int uid, boolean available) {
        if (this.handler != null && this.listener != null) {
            this.handler.post(new UserSubStreamAvailableRunnable(this, uid, available));
        }
    }

    @Override
    public void onUserVideoAvailable(int uid, boolean available) {
        if (this.handler != null && this.listener != null) {
            this.handler.post(new UserVideoAvailableRunnable(this, uid, available));
        }
    }

    @Override
    public void onUserVoiceVolume(ArrayList<VolumeInfo> volumes, int total) {
        // VoiceVolumeRunnable takes total before the list, the reverse of this callback's order.
        if (this.handler != null && this.listener != null) {
            this.handler.post(new VoiceVolumeRunnable(this, total, volumes));
        }
    }
}
