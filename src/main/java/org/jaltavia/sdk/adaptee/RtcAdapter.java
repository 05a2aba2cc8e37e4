/*
 * Implements RtcEngine by wrapping most calls in a small task object and passing it to runOrQueue.
 * That method runs the task at once when the engine field is set, and otherwise queues it under
 * the shared lock until runPendingTasks() drains the queue in order. The engine field starts null,
 * since the constructor only sets up logging, a signaling client and a media manager. joinRoom()
 * takes a separate path: it checks the config, reports bad input through the event handler, picks
 * the API host from stored preferences and posts a token request whose callback carries the join
 * config.
 */
package org.jaltavia.sdk.adaptee;

import android.content.Context;

import com.baijiayun.utils.LogUtil;

import java.util.ArrayList;

import org.jaltavia.sdk.BaseVideoView;
import org.jaltavia.sdk.Constant.BRTCLogLevel;
import org.jaltavia.sdk.Constant.BRTCVideoMirrorMode;
import org.jaltavia.sdk.Constant.BRTCVideoRenderMode;
import org.jaltavia.sdk.Constant.BRTCVideoStreamType;
import org.jaltavia.sdk.adapter.utils.Callbacks;
import org.jaltavia.sdk.model.input.BRTCSendAudioConfig;
import org.jaltavia.sdk.model.input.BRTCSendVideoConfig;
import org.jaltavia.sdk.model.input.JoinConfig;
import org.jaltavia.sdk.utils.AsyncHttpURLConnection;

public class RtcAdapter implements RtcEngine {
    String apiBaseUrl;
    BaseReporter engine;
    org.jaltavia.sdk.BRTCEventListener eventHandler;
    org.jaltavia.sdk.SignalingClient signalingClient;
    org.jaltavia.sdk.MediaManager mediaManager;
    /**
     * Guards pendingTasks and the engine null check in runOrQueue, so queuing and draining never
     * interleave.
     */
    final Object lock = new Object();
    private int pollIntervalMs = 100;
    private int retryIntervalMs = 100;
    org.jaltavia.sdk.BRTCEventListener defaultEventHandler = new AdapteeListener(this);
    private ArrayList<Runnable> pendingTasks = new ArrayList<>();
    /**
     * Kept so the id survives until an engine exists; setUserId() forwards it at once only when
     * one already does.
     */
    String userId;

    /**
     * Reads kDeployType from the brtc preferences in private mode. Values 1 and 2 pick other
     * hosts; any other value, including a missing key read as 0, picks the default host, which the
     * setting brtc.api.url (a system property) replaces.
     */
    private String getApiBaseUrl(Context context) {
        int deployType = context.getSharedPreferences("brtc", 0).getInt("kDeployType", 0);
        LogUtil.i("BRTCAdapter", "##### Current deploy type is " + deployType);
        switch (deployType) {
            case 1:
                return "https://rtc-apibeta.example";
            case 2:
                return "https://rtc-apitest.example";
            default:
                return System.getProperty("brtc.api.url", "https://rtc-api.example");
        }
    }

    public RtcAdapter(Context context) {
        LogUtil.init(context);
        signalingClient = new org.jaltavia.sdk.SignalingClient();
        mediaManager = new org.jaltavia.sdk.MediaManager();
    }

    /**
     * Runs each queued task on the calling thread while holding the lock, then empties the queue.
     * The loop re-reads size() on each pass, so if a task queues another task on this same thread
     * (the lock is reentrant), that one also runs in this drain before clear() removes everything.
     */
    final void runPendingTasks() {
        synchronized (this.lock) {
            for (int i = 0; i < this.pendingTasks.size(); i++) {
                this.pendingTasks.get(i).run();
            }
            this.pendingTasks.clear();
        }
    }

    // Runs at once when the engine exists, else queues until runPendingTasks()
    private void runOrQueue(Runnable runnable) {
        // The null check and the add share the lock with runPendingTasks, so a caller waits out a
        // drain in progress; the task itself runs outside the lock and does not hold up other
        // callers.
        synchronized (lock) {
            if (engine == null) {
                pendingTasks.add(runnable);
                return;
            }
        }
        runnable.run();
    }

    /**
     * Does nothing while no event handler is set, so errors raised before setEventHandler() are
     * lost.
     */
    void notifyError(int errorCode) {
        if (this.eventHandler != null) {
            this.eventHandler.onError(errorCode);
        }
    }

    // Lets other classes of this package report an error through the private notifier
    static void reportError(RtcAdapter adapter, int errorCode) {
        adapter.notifyError(errorCode);
    }

    @Override
    public void setEventHandler(org.jaltavia.sdk.BRTCEventListener bRTCEventListener) {
        eventHandler = bRTCEventListener;
    }

    @Override
    public void setSendAudioConfig(BRTCSendAudioConfig bRTCSendAudioConfig) {
        runOrQueue(new SendAudioConfigRunnable(this, bRTCSendAudioConfig));
    }

    @Override
    public void setSendVideoConfig(BRTCSendVideoConfig bRTCSendVideoConfig) {
        runOrQueue(new SetVideoConfigTask(this, bRTCSendVideoConfig));
    }

    @Override
    public void setLocalView(BaseVideoView baseVideoView) {
        runOrQueue(new SetViewRunnable(this, baseVideoView));
    }

    @Override
    public void startPreview() {
        runOrQueue(new InvokeRunnable(this));
    }

    @Override
    public void setRemoteView(int uid, BaseVideoView baseVideoView) {
        runOrQueue(new SetViewAtIndexRunnable(this, uid, baseVideoView));
    }

    /**
     * Not part of RtcEngine and not queued: each call builds a new DelegatingVideoView at once.
     */
    public BaseVideoView createRenderView(Context context) {
        return new DelegatingVideoView(context);
    }

    @Override
    public void setRemoteRenderMode(int uid, BRTCVideoRenderMode bRTCVideoRenderMode) {
        runOrQueue(new SetRenderModeRunnable(this, uid, bRTCVideoRenderMode));
    }

    @Override
    public void muteRemoteAudio(int uid, boolean mute) {
        runOrQueue(new DelayedAudioTask(this, uid, mute));
    }

    @Override
    public void muteRemoteVideo(int uid, boolean mute) {
        runOrQueue(new SetRemoteAudioTask(this, uid, mute));
    }

    @Override
    public void enableLocalAudio(boolean enable) {
        runOrQueue(new SetAudioEnabledTask(this, enable));
    }

    @Override
    public void enableLocalVideo(boolean enable) {
        runOrQueue(new SetEnabledRunnable(this, enable));
    }

    @Override
    public void setRemoteStreamType(int uid, BRTCVideoStreamType bRTCVideoStreamType) {
        runOrQueue(new SetRemoteVideoStreamTypeTask(this, uid, bRTCVideoStreamType));
    }

    @Override
    public void setLocalMirrorMode(BRTCVideoMirrorMode bRTCVideoMirrorMode) {
        runOrQueue(new SetVideoMirrorModeTask(this, bRTCVideoMirrorMode));
    }

    @Override
    public void setLogLevel(BRTCLogLevel bRTCLogLevel) {
        runOrQueue(new SetLogLevelTask(this, bRTCLogLevel));
    }

    /**
     * Unlike the setters above, this is not queued: the id is stored right away and forwarded only
     * if an engine already exists.
     */
    @Override
    public void setUserId(String id) {
        userId = id;
        if (engine != null) {
            engine.setUserId(userId);
        }
    }

    @Override
    public void joinRoom(JoinConfig joinConfig) {
        // Only warns and carries on, so any error reported later in the join is dropped by
        // notifyError.
        if (eventHandler == null) {
            LogUtil.w("BRTCAdapter", "joinRoom, but not set IBRTCEventHandler yet.");
        }
        // Fails fast: a null config reports 3007 and returns before any network request.
        if (joinConfig == null) {
            LogUtil.e("BRTCAdapter", "Null BRTCConfig object, cannot join room");
            notifyError(3007);
            return;
        }
        String appId = joinConfig.appId;
        // A null appId and an empty one are treated alike and both report 3001.
        if (appId == null || appId.isEmpty()) {
            LogUtil.e("BRTCAdapter", "Not found valid AppId, cannot join room");
            notifyError(3001);
            return;
        }
        // apiBaseUrl must be set before requestToken(), which concatenates it with the path; left
        // unset, the URL would be null/vrm/api/auth/token/vt.
        apiBaseUrl = getApiBaseUrl(joinConfig.context);
        requestToken(joinConfig.sig, joinConfig.context, new JoinRoomTokenCallback(this, joinConfig));
    }

    @Override
    public void setRemoteMirrorMode(BRTCVideoMirrorMode bRTCVideoMirrorMode) {
        runOrQueue(new SetMirrorModeRunnable(this, bRTCVideoMirrorMode));
    }

    @Override
    public void leaveRoom() {
        runOrQueue(new LeaveRoomTask(this));
    }

    @Override
    public void enableSpeakerphone(boolean enable) {
        runOrQueue(new SetVideoEnabledTask(this, enable));
    }

    @Override
    public void muteAllRemoteVideo(boolean mute) {
        runOrQueue(new MuteLocalAudioTask(this, mute));
    }

    @Override
    public void muteAllRemoteAudio(boolean mute) {
        runOrQueue(new SetLocalVideoTask(this, mute));
    }

    @Override
    public void switchCamera() {
        runOrQueue(new SwitchCameraTask(this));
    }

    public void stopPublishing() {
        runOrQueue(new ReleaseEngineTask(this));
    }

    /**
     * Posts a JSON body holding the signature and the current time in milliseconds, sent as a
     * string, to the token path on apiBaseUrl; the reply goes to a TokenHttpCallback that wraps
     * the given callback.
     */
    private void requestToken(String sig, Context context, Callbacks.Callback<com.google.gson.JsonObject> callback) {
        String path = "/vrm/api/auth/token/vt";
        String url = this.apiBaseUrl + path;
        com.google.gson.JsonObject json = new com.google.gson.JsonObject();
        json.addProperty("sig", sig);
        json.addProperty("ts", String.valueOf(System.currentTimeMillis()));
        com.google.gson.GsonBuilder builder = new com.google.gson.GsonBuilder();
        // Gson turns characters such as <, >, & and = into Unicode escapes by default; turning
        // that off sends the signature's characters literally.
        builder.disableHtmlEscaping();
        AsyncHttpURLConnection asyncHttpURLConnection = new AsyncHttpURLConnection(AsyncHttpURLConnection.HTTPMETHOD.POST, url, builder.create().toJson(json), new TokenHttpCallback(this, callback), 3000);
        asyncHttpURLConnection.setContentType("application/json");
        asyncHttpURLConnection.send();
    }
}
