package tx.rtc.cloud;

import android.content.Context;
import android.util.Log;

import com.tencent.liteav.beauty.a_2;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.LinkedHashSet;
import java.util.Set;

import trtc.cloud.api.CloudListener;

/**
 * Stand-in for Tencent's RTC engine (not served): no media and no server here. It keeps the
 * settings it is given, enters the room when publishing starts and leaves it when destroyed,
 * and raises the matching callbacks on the listener handed to initEncoder, on the calling
 * thread. {@link #remoteUserEnter} and {@link #remoteUserLeave} are what another client's
 * arrival and departure would raise.
 */
public class RtcCloud {
    private static RtcCloud instance;

    private CloudListener listener;
    private final Set<String> remoteUsers = new LinkedHashSet<>();
    private long enteredAt;
    public boolean inRoom;
    public boolean previewing;
    public boolean previewPaused;
    public boolean audioEnabled = true;
    public boolean localAudioMuted;
    public boolean frontCamera = true;
    public TXCloudVideoView localView;
    public VideoEncodeParams encodeParams;
    public static int logLevel;

    public static String getSdkVersion() {
        return "8.4.9947";
    }

    public static synchronized RtcCloud getInstance(Context context) {
        if (instance == null) {
            instance = new RtcCloud();
        }
        return instance;
    }

    /** Leaves the room if in one (onExitRoom, reason 0) and drops the engine. */
    public static synchronized void destroyInstance() {
        RtcCloud cloud = instance;
        instance = null;
        if (cloud != null && cloud.inRoom) {
            cloud.inRoom = false;
            cloud.remoteUsers.clear();
            if (cloud.listener != null) {
                cloud.listener.onExitRoom(0);
            }
        }
    }

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public void initEncoder(EncoderConfig config, int scene) {
        listener = config instanceof CloudListener ? (CloudListener) config : null;
    }

    /** Enters the room once (onEnterRoom with the time it took) and starts sending. */
    public void startPublish() {
        if (!inRoom) {
            long start = System.currentTimeMillis();
            inRoom = true;
            enteredAt = System.currentTimeMillis();
            Log.i("RtcCloud", "entered the room");
            if (listener != null) {
                listener.onEnterRoom(enteredAt - start);
            }
        }
    }

    /** Another client entered the room and publishes audio and video. */
    public void remoteUserEnter(String userId) {
        if (inRoom && remoteUsers.add(userId) && listener != null) {
            listener.onRemoteUserEnterRoom(userId);
            listener.onUserAudioAvailable(userId, true);
            listener.onUserVideoAvailable(userId, true);
        }
    }

    /** Another client left the room (reason 0: it quit). */
    public void remoteUserLeave(String userId) {
        if (remoteUsers.remove(userId) && listener != null) {
            listener.onRemoteUserLeaveRoom(userId, 0);
        }
    }

    public void setAudioEnabled(boolean enabled) {
        audioEnabled = enabled;
    }

    public void setMuteLocalAudio(boolean mute) {
        localAudioMuted = mute;
    }

    public void setNoiseSuppression(boolean enabled) {
    }

    public void setAudioQuality(int quality) {
    }

    public void startPreview() {
        previewing = true;
    }

    public void stopPreview() {
        previewing = false;
    }

    public void pausePreview() {
        previewPaused = true;
    }

    public void resumePreview() {
        previewPaused = false;
    }

    public void startLocalPreview(boolean front, TXCloudVideoView view) {
        previewing = true;
        localView = view;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    public void setHomeOrientation(int orientation) {
    }

    public void setVideoMirror(boolean mirror) {
    }

    public void setMirrorType(int type) {
    }

    public void setEncoderMirror(boolean mirror) {
    }

    public void setEncoderRotation(int rotation) {
    }

    public void applyPushConfig(PushConfig config) {
    }

    public void setVideoEncodeParams(VideoEncodeParams params) {
        encodeParams = params;
    }

    public void setSubStreamEncodeParams(boolean enabled, VideoEncodeParams params) {
    }

    public void setRemoteAudioMute(String userId, boolean mute) {
    }

    public void setRemoteVideoMute(String userId, boolean mute) {
    }

    public void setRemoteView(String userId, TXCloudVideoView view) {
    }

    public void setRemoteRenderMode(String userId, int mode) {
    }

    public void setRemoteStreamType(String userId, int type) {
    }

    public void setLocalRenderParams(RenderParams params) {
    }

    public a_2 getBeautyManager() {
        return new a_2();
    }
}
