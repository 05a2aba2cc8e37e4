/*
 * Connects a cloud RTC media engine to the BRTC listener API. Public calls mostly post tasks onto
 * the worker handler, while view binding goes to the main handler. The inner EngineListener is
 * registered with the media engine's encoder by create() and turns engine callbacks into BRTC
 * callbacks. Remote users are tracked in remoteViews, keyed by the integer form of their string
 * id, from the time they enter until they leave. Join, leave and periodic statistics reports are
 * serialized as JSON and sent over dataChannel, so that channel must exist before those callbacks
 * arrive.
 */
package org.jaltavia.sdk.media;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.baijiayun.Logging;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.dalsano.webrtc.sdk.VloudClient;
import org.dalsano.webrtc.sdk.VloudDataChannel;
import org.dalsano.webrtc.sdk.util.MemoryUtils;
import org.jaltavia.sdk.BRTCEventListener;
import org.jaltavia.sdk.BaseVideoView;
import org.jaltavia.sdk.Constant.BRTCLogLevel;
import org.jaltavia.sdk.Constant.BRTCUserOfflineReason;
import org.jaltavia.sdk.Constant.BRTCVideoMirrorMode;
import org.jaltavia.sdk.Constant.BRTCVideoRenderMode;
import org.jaltavia.sdk.Constant.BRTCVideoStreamType;
import org.jaltavia.sdk.adapter.utils.UserIdUtils;
import org.jaltavia.sdk.core.model.RoomInfo;
import org.jaltavia.sdk.core.model.StatisticsInfo;
import org.jaltavia.sdk.core.model.StreamInfo;
import org.jaltavia.sdk.core.model.VolumeInfo;
import org.jaltavia.sdk.adaptee.BaseReporter;
import org.jaltavia.sdk.adaptee.DelegatingVideoView;
import org.jaltavia.sdk.adaptee.InitParams;
import org.jaltavia.sdk.model.input.BRTCSendAudioConfig;
import org.jaltavia.sdk.model.input.BRTCSendVideoConfig;
import org.jaltavia.sdk.model.input.JoinConfig;

import trtc.cloud.api.CloudListener;
import trtc.cloud.api.CloudStatistics;
import trtc.cloud.api.NetworkQuality;
import trtc.cloud.api.SpeedTestResult;
import trtc.cloud.api.UserVolume;

/**
 * Extends BaseReporter, which supplies the context, handlers, worker thread, config, gson, id
 * formatting and report builders used below but not declared here.
 */
public class VloudRoomEngine extends BaseReporter {

  String roomId;
  String callId;
  boolean joined = false;
  boolean started = false;

  /**
   * jitterThreshold and rttThreshold are the bounds computeQualityLevel uses. A stream counts as
   * smooth only when its frame rate exceeds 2 and its loss rate stays below 30.
   */
  int jitterThreshold = 2;
  int rttThreshold = 30;

  int videoFps = 30;
  int screenFps = 30;
  int smallFps = 30;

  /**
   * The single listener instance, handed to the media engine by setupListener. As an inner class
   * it reads this engine's callback, config, remoteViews and dataChannel directly.
   */
  private EngineListener listener = new EngineListener();
  /**
   * Only consulted when filling remote statistics, where it is compared as a string against "7.5".
   */
  private String sdkVersion = "8.4.9947";
  /**
   * Keyed by the integer id parsed from a remote user's string id. An entry is added when the user
   * enters the room and removed when they leave, so getUserSession returns null for anyone not
   * currently tracked.
   */
  Map<Integer, VideoCanvasHolder> remoteViews;
  Map<Integer, Boolean> audioAvailability = new HashMap<>();
  Map<Integer, Boolean> videoAvailability = new HashMap<>();
  Map<Integer, Boolean> subStreamAvailability = new HashMap<>();
  Map<Integer, Boolean> remoteMuteStates = new HashMap<>();

  boolean audioEnabled = true;
  boolean videoEnabled = true;

  boolean cameraSwitching = false;

  /**
   * Field initializers run after the superclass constructor returns, so the context passed here is
   * whatever BaseReporter's constructor has already assigned.
   */
  LivePusherWrapper mediaEngine = new LivePusherWrapper(context);
  String token;
  BRTCEventListener callback;


  BRTCSendVideoConfig videoConfig;

  BRTCSendVideoConfig subVideoConfig;

  /**
   * Carries every join, leave and statistics report. onExitRoom closes it, disposes it and sets it
   * to null after the leave report has been sent.
   */
  VloudDataChannel dataChannel;


  /**
   * Construction and listener wiring are split because setupListener hands the inner listener to
   * the media engine. Callers must use this factory rather than the private constructor so the
   * engine always receives its listener.
   */
  public static VloudRoomEngine create(InitParams initParams) {
    VloudRoomEngine client = new VloudRoomEngine(initParams);
    client.setupListener();
    return client;
  }

  private VloudRoomEngine(InitParams initParams) {
    super(initParams, "TBRTC");

    // Sets the client's log severity to errors before calling initialize with the inherited
    // context.
    VloudClient.setLogSeverity(Logging.Severity.LS_ERROR);
    VloudClient.initialize(context);
    remoteViews = new HashMap<>();
  }


  private void setupListener() {
    mediaEngine.initEncoder(listener);
  }

  /**
   * Delegates to the media engine. Null is returned only when mediaEngine has been cleared.
   */
  public com.tencent.liteav.beauty.a_2 getBeautyManager() {
    if (mediaEngine != null) {
      return mediaEngine.getBeautyManager();
    }
    return null;
  }

  @Override
  public void release() {
    // Release work is queued on the worker thread only if one exists. The task is posted before
    // super.release() runs.
    if (workerThread != null) {
      workerHandler.post(new ReleaseTask(this));
    }
    super.release();
  }

  @Override
  public void setEventHandler(BRTCEventListener eventListener) {
    // Like most public methods below, this only posts a task. Android handlers run posted tasks in
    // FIFO order, so calls made from one thread take effect on the worker thread in the order they
    // were made. Each call returns before its task runs.
    workerHandler.post(new SetEventHandlerTask(this, eventListener));
  }

  /**
   * Has no effect. The user id used for reports and callbacks comes from config.getUserId().
   */
  @Override
  public void setUserId(String userId) {
  }

  @Override
  public void setLogLevel(BRTCLogLevel level) {
    workerHandler.post(new SetLogLevelTask(this, level));
  }

  @Override
  public void joinRoom(JoinConfig roomParams) {
    workerHandler.post(new JoinRoomTask(this, roomParams));
  }

  @Override
  public void leaveRoom() {
    workerHandler.post(new StopTask(this));
  }

  @Override
  public void enableLocalAudio(final boolean enable) {
    workerHandler.post(new AudioToggleTask(this, enable));
  }

  @Override
  public void enableLocalVideo(final boolean enable) {
    workerHandler.post(new MuteLocalVideoTask(this, enable));
  }

  @Override
  public void muteRemoteAudio(int userId, boolean remoteAudioMute) {
    workerHandler.post(new RemoteVideoSubscribeTask(this, remoteAudioMute, userId));
  }

  @Override
  public void switchCamera() {

    // Unlike the other controls, this runs immediately on the caller's thread instead of being
    // posted to the worker handler.
    mediaEngine.toggleCamera();
  }

  @Override
  public void muteRemoteVideo(int userId, boolean remoteVideoMute) {
    workerHandler.post(new RemoteVideoMuteTask(this, remoteVideoMute, userId));
  }

  @Override
  public void enableSpeakerphone(final boolean useSpeaker) {
    workerHandler.post(new PublishVideoTask(this, useSpeaker));
  }

  @Override
  public void muteAllRemoteAudio(boolean isMuted) {
    workerHandler.post(new AudioMuteAllTask(this, isMuted));
  }

  @Override
  public void muteAllRemoteVideo(boolean isMuted) {
    workerHandler.post(new VideoMuteAllTask(this, isMuted));
  }

  @Override
  public void setSendVideoConfig(BRTCSendVideoConfig config) {
    workerHandler.post(new SetVideoConfigTask(this, config));
  }

  @Override
  public void setSendAudioConfig(final BRTCSendAudioConfig config) {
    workerHandler.post(new SetAudioConfigTask(this, config));
  }

  @Override
  public void startPreview() {
    workerHandler.post(new StartPreviewTask(this));
  }

  @Override
  public void setLocalView(BaseVideoView videoView) {
    // Only DelegatingVideoView instances are accepted, because attachRenderer casts to that type.
    // Anything else is reported through callback.onError(-1), and nothing is posted.
    if (!(videoView instanceof DelegatingVideoView)) {
      callback.onError(-1);
      return;
    }
    // Posted to the main handler rather than the worker handler used by the other setters.
    mainHandler.post(new SetLocalViewTask(this, videoView));
  }

  @Override
  public void setRemoteView(final int userId, BaseVideoView videoView) {
    // Applies the same type check as setLocalView, then posts the binding with the user id to the
    // main handler.
    if (!(videoView instanceof DelegatingVideoView)) {
      callback.onError(-1);
      return;
    }
    mainHandler.post(new SetRemoteViewTask(this, videoView, userId));
  }

  @Override
  public void setLocalMirrorMode(final BRTCVideoMirrorMode mirrorType) {
    workerHandler.post(new SetLocalMirrorModeTask(this, mirrorType));
  }

  @Override
  public void setRemoteRenderMode(final int userId, final BRTCVideoRenderMode mode) {
    workerHandler.post(new SetRemoteRenderModeTask(this, userId, mode));
  }

  @Override
  public void setRemoteStreamType(final int userId, final BRTCVideoStreamType streamType) {
    workerHandler.post(new SetRemoteStreamTypeTask(this, userId, streamType));
  }

  @Override
  public void setRemoteMirrorMode(final BRTCVideoMirrorMode mirrorType) {
    workerHandler.post(new SetRemoteMirrorModeTask(this, mirrorType));
  }

  public BaseVideoView createRenderer(Context context) {
    // Always returns a TXVideoCanvas. attachRenderer relies on that concrete type when it casts
    // the result back.
    TXVideoCanvas renderer = new TXVideoCanvas(context);
    return renderer;
  }

  /**
   * Swaps the drawing surface of a DelegatingVideoView: a new TXVideoCanvas built from the view's
   * context takes over its container and becomes its delegate. A null view is ignored. Any other
   * kind of view would fail the cast, which is why setLocalView and setRemoteView filter first.
   */
  void attachRenderer(BaseVideoView videoView) {
    if (videoView == null) {
      return;
    }
    
    DelegatingVideoView baseViewImp = (DelegatingVideoView) videoView;
    TXVideoCanvas canvas = (TXVideoCanvas) createRenderer(baseViewImp.getContext());

    canvas.setContainer(baseViewImp.getContainer());
    baseViewImp.setDelegate(canvas);
  }


  /**
   * Updates either the mute flag or the subscribe flag, then recomputes paused as "not (subscribed
   * and not muted)". For example, subscribed and unmuted gives paused false, and muting that
   * stream gives paused true. The media engine's setHomeOrientation is called only when paused
   * actually flips, so repeating the same value makes no engine call.
   */
  void updateSubscription(StreamInfo session, boolean updateMuted, boolean value) {
    if (updateMuted) {
      session.setMuted(value);
    } else {
      session.setSubscribed(value);
    }
    boolean origin = session.isPaused();
    session.setPaused(!(session.isSubscribed() && !session.isMuted()));
    if (origin != session.isPaused()) {
      mediaEngine.setHomeOrientation(session.isPaused());
    }
  }


  /**
   * Returns the StreamInfo held by the user's holder, or null when the user has no entry in
   * remoteViews.
   */
  StreamInfo getUserSession(int userId) {
    StreamInfo streamInfo;
    VideoCanvasHolder holder = remoteViews.get(userId);
    if (holder != null) {
      streamInfo = holder.getStreamInfo();
    } else {
      streamInfo = null;
    }
    return streamInfo;
  }

  /*
   * updateUserMedia 根据每次不同的参数，做变更
   * */
  void updateUserMedia(int userId, Boolean video, Boolean audio, Boolean substream, Boolean muted) {
    // Without a holder for userId, the values go to a new StreamInfo built from the formatted id.
    StreamInfo rtcStreamInfo = getUserSession(userId);

    if (rtcStreamInfo == null) {
      String userIdString = formatUserId(userId);
      rtcStreamInfo = new StreamInfo(userIdString, userIdString);
    }
    // Each argument left null keeps the current value, so callers pass only what changed. For
    // example, onUserAudioAvailable calls this with (id, null, available, null, null).
    if (video != null) {
      rtcStreamInfo.setVideoAvailable(video.booleanValue());
    }
    if (audio != null) {
      rtcStreamInfo.setAudioAvailable(audio.booleanValue());
    }
    if (substream != null) {
      rtcStreamInfo.setSubStreamAvailable(substream);
    }
    if (muted != null) {
      rtcStreamInfo.setMuted(muted);
    }
  }

  /**
   * Copies the engine's statistics into a StatisticsInfo for the BRTC callback. As a side effect,
   * it sends one JSON report over dataChannel for every local stream (flow "push") and every
   * remote stream (flow "pull"). Most JSON counters are fixed at 0; only rtt, CPU, bitrate,
   * resolution, frame rate, loss and memory carry measured values.
   */
  private StatisticsInfo buildStatistics(CloudStatistics txTrtcStatistics) {
    StatisticsInfo statisticsInfo = new StatisticsInfo();

    statisticsInfo.appCpu = txTrtcStatistics.appCpu;
    statisticsInfo.rtt = txTrtcStatistics.rtt;
    statisticsInfo.upLoss = txTrtcStatistics.upLoss;
    statisticsInfo.downLoss = txTrtcStatistics.downLoss;
    statisticsInfo.sendBytes = txTrtcStatistics.sendBytes;
    statisticsInfo.receiveBytes = txTrtcStatistics.receiveBytes;
    //本地和远端的音视频状态都记录statistic里
    statisticsInfo.localArray = new ArrayList<>();
    statisticsInfo.remoteArray = new ArrayList<>();

    // One stats object is shared by every report built in this call. Each loop pass overwrites its
    // framerate, bitrate and resolution members, because Gson's JsonObject replaces an existing
    // member of the same name. Since each report is serialized right away, every message carries
    // the values of its own stream.
    JsonObject statisticInfo = new JsonObject();
    JsonArray transportArray = new JsonArray();
    JsonObject transport = new JsonObject();
    transport.addProperty("ip", "");
    transport.addProperty("type", "");
    transport.addProperty("localIp", "");
    transport.addProperty("localCandidateType", "");
    transport.addProperty("remoteCandidateType", "");
    transport.addProperty("networkType", "");
    transport.addProperty("rtt", statisticsInfo.rtt);
    transportArray.add(transport);

    JsonObject cpu = new JsonObject();
    cpu.addProperty("appCpu", statisticsInfo.appCpu);
    cpu.addProperty("systemCpu", txTrtcStatistics.systemCpu);
    // appCpu, systemCpu

    JsonObject audioLevel = new JsonObject();
    audioLevel.addProperty("upload", 0);
    audioLevel.addProperty("download", 0);

    JsonObject videoLevel = new JsonObject();
    videoLevel.addProperty("upload", 0);
    videoLevel.addProperty("download", 0);

    JsonObject packetLoss = new JsonObject();
    packetLoss.add("audio", audioLevel);
    packetLoss.add("video", videoLevel);

    JsonObject audioQuality = new JsonObject();
    audioQuality.addProperty("jitter", 0);
    audioQuality.addProperty("interruptionCount", 0);
    audioQuality.addProperty("interruptionDuration", 0);
    JsonObject videoQuality = new JsonObject();
    videoQuality.addProperty("jitter", 0);
    videoQuality.addProperty("interruptionCount", 0);
    videoQuality.addProperty("interruptionDuration", 0);
    JsonObject quality = new JsonObject();
    quality.add("audio", audioQuality);
    quality.add("video", videoQuality);

    JsonObject audio = new JsonObject();
    audio.addProperty("packetsSent", 0);
    audio.addProperty("packetsReceived", 0);
    audio.addProperty("bytesSent", 0);
    audio.addProperty("bytesReceived", 0);
    audio.addProperty("framesEncoded", 0);
    audio.addProperty("framesDecoded", 0);
    audio.addProperty("framesSent", 0);

    JsonObject video = new JsonObject();
    video.addProperty("packetsSent", 0);
    video.addProperty("packetsReceived", 0);
    video.addProperty("bytesSent", 0);
    video.addProperty("bytesReceived", 0);
    video.addProperty("framesEncoded", 0);
    video.addProperty("framesDecoded", 0);
    video.addProperty("framesSent", 0);

    JsonObject statistics = new JsonObject();
    statistics.add("audio", audio);
    statistics.add("video", video);


    JsonObject bandwidth = new JsonObject();
    bandwidth.addProperty("download", 0);
    bandwidth.addProperty("upload", 0);

    statisticInfo.add("transport", transportArray);
    statisticInfo.add("cpu", cpu);
    statisticInfo.addProperty("audioLevel", 0);
    statisticInfo.add("packetLoss", packetLoss);
    statisticInfo.add("quality", quality);
    statisticInfo.add("statistics", statistics);
    statisticInfo.add("bandwidth", bandwidth);

    if (!txTrtcStatistics.localArray.isEmpty()) {
      // Each local stream adds one LocalStreamInfo and sends one report. That report uses the
      // formatted local user id as both stream and user, leaves remote empty, fills only upload
      // bitrates and takes upLoss as its loss rate.
      for (CloudStatistics.LocalStatistics txLocalStats : txTrtcStatistics.localArray) {
        StatisticsInfo.LocalStreamInfo localStreamInfo = new StatisticsInfo.LocalStreamInfo();
        localStreamInfo.width = txLocalStats.width;
        localStreamInfo.height = txLocalStats.height;
        localStreamInfo.frameRate = txLocalStats.frameRate;
        localStreamInfo.videoBitrate = txLocalStats.videoBitrate;
        localStreamInfo.audioSampleRate = txLocalStats.audioSampleRate;
        localStreamInfo.audioBitrate = txLocalStats.audioBitrate;
        localStreamInfo.streamType = txLocalStats.streamType;
        statisticsInfo.localArray.add(localStreamInfo);

        JsonObject audioLocal = new JsonObject();
        audioLocal.addProperty("upload", localStreamInfo.audioBitrate);
        audioLocal.addProperty("download", 0);
        JsonObject videoLocal = new JsonObject();
        videoLocal.addProperty("upload", localStreamInfo.videoBitrate);
        videoLocal.addProperty("download", 0);
        JsonObject bitrate = new JsonObject();
        bitrate.add("audio", audioLocal);
        bitrate.add("video", videoLocal);

        JsonObject resolution = new JsonObject();
        resolution.addProperty("width", localStreamInfo.width);
        resolution.addProperty("height", localStreamInfo.height);

        statisticInfo.addProperty("framerate", localStreamInfo.frameRate);
        statisticInfo.add("bitrate", bitrate);
        statisticInfo.add("resolution", resolution);

        JsonObject statisticJsonObject = new JsonObject();


        statisticJsonObject.addProperty("type", "stats");
        statisticJsonObject.addProperty("stream", formatUserId(config.getUserId()));
        statisticJsonObject.addProperty("ts", System.currentTimeMillis());

        statisticJsonObject.add("stats", statisticInfo);
        statisticJsonObject.addProperty("user", formatUserId(config.getUserId()));
        statisticJsonObject.addProperty("room", roomId);
        statisticJsonObject.addProperty("remote", "");
        statisticJsonObject.addProperty("flow", "push");
        statisticJsonObject.addProperty("platform", "Android");
        // The report's version field is the fixed string "0.3.7", independent of sdkVersion, which
        // only gates the jitter field.
        statisticJsonObject.addProperty("version", "0.3.7");
        statisticJsonObject.addProperty("webrtcType", 1);
        statisticJsonObject.addProperty("callId", callId);
        statisticJsonObject.addProperty("audio_stutter", 0);
        // Stutter combines the overall upLoss with this stream's frame rate. With upLoss 5 at 15
        // fps computeQualityLevel gives 0; with upLoss 40 it gives 1.
        statisticJsonObject.addProperty("video_stutter", computeQualityLevel(statisticsInfo.upLoss, localStreamInfo.frameRate));
        statisticJsonObject.addProperty("mem", MemoryUtils.getMemoryUsage(context));
        statisticJsonObject.addProperty("comments", "");
        statisticJsonObject.addProperty("upLossRate", statisticsInfo.upLoss);
        statisticJsonObject.addProperty("downLossRate", 0);
        statisticJsonObject.addProperty("downLink", 0);
        statisticJsonObject.addProperty("blockOp", 0);

        Log.d("Debug", "TXRTC.TRTCToBRTCStatistics(): [statistics] " + gson.toJson(statisticJsonObject));
        dataChannel.send(gson.toJson(statisticJsonObject));
      }
    }
    if (!txTrtcStatistics.remoteArray.isEmpty()) {

      // Each remote stream is reported with its engine userId as both stream and remote. These
      // reports fill only download bitrates, use downLoss as the loss rate and feed the stream's
      // own finalLoss into video_stutter.
      for (CloudStatistics.RemoteStatistics txRemoteStats : txTrtcStatistics.remoteArray) {
        StatisticsInfo.RemoteStreamInfo remoteStats = new StatisticsInfo.RemoteStreamInfo();
        remoteStats.userId = txRemoteStats.userId;
        remoteStats.finalLoss = txRemoteStats.finalLoss;
        remoteStats.width = txRemoteStats.width;
        remoteStats.height = txRemoteStats.height;
        remoteStats.frameRate = txRemoteStats.frameRate;
        remoteStats.videoBitrate = txRemoteStats.videoBitrate;
        remoteStats.audioSampleRate = txRemoteStats.audioSampleRate;
        remoteStats.audioBitrate = txRemoteStats.audioBitrate;
        // Older SDK versions do not provide this value
        if (sdkVersion == null || sdkVersion.compareTo("7.5") < 0) {
          remoteStats.jitterBufferDelay = -1;
        }
        remoteStats.streamType = txRemoteStats.streamType;
        statisticsInfo.remoteArray.add(remoteStats);

        JsonObject audioRemote = new JsonObject();
        audioRemote.addProperty("upload", 0);
        audioRemote.addProperty("download", remoteStats.audioBitrate);
        JsonObject videoRemote = new JsonObject();
        videoRemote.addProperty("upload", 0);
        videoRemote.addProperty("download", remoteStats.videoBitrate);
        JsonObject bitrate = new JsonObject();
        bitrate.add("audio", audioRemote);
        bitrate.add("video", videoRemote);

        JsonObject resolution = new JsonObject();
        resolution.addProperty("width", remoteStats.width);
        resolution.addProperty("height", remoteStats.height);

        statisticInfo.addProperty("framerate", remoteStats.frameRate);
        statisticInfo.add("bitrate", bitrate);
        statisticInfo.add("resolution", resolution);


        JsonObject statisticJsonObject = new JsonObject();
        statisticJsonObject.addProperty("type", "stats");
        statisticJsonObject.addProperty("stream", txRemoteStats.userId);
        statisticJsonObject.addProperty("ts", System.currentTimeMillis());

        statisticJsonObject.add("stats", statisticInfo);
        statisticJsonObject.addProperty("user", formatUserId(config.getUserId()));
        statisticJsonObject.addProperty("room", roomId);
        statisticJsonObject.addProperty("remote", txRemoteStats.userId);
        statisticJsonObject.addProperty("flow", "pull");
        statisticJsonObject.addProperty("platform", "Android");
        statisticJsonObject.addProperty("version", "0.3.7");
        statisticJsonObject.addProperty("webrtcType", 1);
        statisticJsonObject.addProperty("callId", callId);
        statisticJsonObject.addProperty("audio_stutter", 0);
        statisticJsonObject.addProperty("video_stutter", computeQualityLevel(remoteStats.finalLoss, remoteStats.frameRate));
        statisticJsonObject.addProperty("mem", MemoryUtils.getMemoryUsage(context));
        statisticJsonObject.addProperty("comments", "");
        statisticJsonObject.addProperty("upLossRate", 0);
        statisticJsonObject.addProperty("downLossRate", statisticsInfo.downLoss);
        statisticJsonObject.addProperty("downLink", 0);
        statisticJsonObject.addProperty("blockOp", 0);

        dataChannel.send(gson.toJson(statisticJsonObject));
      }
    }
    return statisticsInfo;
  }


  /**
   * Sends one action report built by the superclass with the current roomId and callId.
   * dataChannel must be open when this is called.
   */
  void reportEvent(String action, JsonObject params, long beginTs, long endTs, int v2Enable) {
    dataChannel.send(
        buildActionReport(action, params, roomId, callId, beginTs, endTs, v2Enable));
  }

  /**
   * Receives every engine callback. Most map directly onto callback methods, a few also update
   * remoteViews or stored stream state, and several only log or do nothing.
   */
  public class EngineListener extends CloudListener {

    public EngineListener() {
    }

    @Override
    public void onError(int code, String msg, Bundle extraInfo) {
      Log.d("TXRTCListener", "TXRTCListener.onError()" + ": [errCode, errMsg, extraInfo] " + code + ':' + msg);
      // Code -1308 additionally restarts publishing on the media engine. Every error, including
      // that one, reaches the BRTC listener as the generic code -1.
      if (code == -1308) {
        mediaEngine.startPublish();
      }
      callback.onError(-1);
    }

    @Override
    public void onEnterRoom(long elapsed) {
      Log.d("TXRTCListener", "TXRTCListener.onEnterRoom()" + ": [result] " + elapsed);
      // Both timestamps are the current time. The join report is sent before the BRTC callback
      // fires, and the callback receives an empty RoomInfo.
      reportEvent("joinRoom", buildDeviceInfo(), System.currentTimeMillis(), System.currentTimeMillis(), 1);
      callback.onJoinedRoom(getParentPath(roomId), config.getUserId(), new RoomInfo());
    }

    @Override
    public void onExitRoom(int reason) {
      Log.d("TXRTCListener", "TXRTCListener.onExitRoom()" + ": [reason] " + reason);

      // Reason 0 is reported as a normal quit and every other reason as dropped. The switch below
      // then adds an eviction or room-closed callback for reasons 1 and 2 and names the reason for
      // the leave report.
      if (reason == 0) {
        callback.onLeaveRoom(BRTCUserOfflineReason.BRtcUserOfflineReasonQuit);
      } else {
        callback.onLeaveRoom(BRTCUserOfflineReason.BRtcUserOfflineReasonDropped);
      }
      String strev;
      switch (reason) {
        case 1:
          strev = "evicted";
          callback.onEvicted(roomId, config.getUserId());
          break;
        case 2:
          strev = "room_close";
          callback.onRoomClosed(roomId);
          break;
        default:
          strev = "none";
      }

      // The leave report must be sent before the channel is closed and set to null just below,
      // because reportEvent sends through dataChannel.
      reportEvent("leaveRoom", buildDeviceInfoWithReason(strev), System.currentTimeMillis(),
          System.currentTimeMillis(), 1);
      // The null check makes cleanup run at most once even if exit is reported again.
      if (dataChannel != null) {
        dataChannel.close();
        VloudDataChannel.dispose(dataChannel);
        dataChannel = null;
      }
    }

    @Override
    public void onRemoteUserEnterRoom(String userId) {
      if (UserIdUtils.isValidUserId(userId)) {
        // put replaces any holder already stored for the same id, so a repeated enter resets that
        // user's stream state.
        remoteViews.put(parseUserId(userId), new VideoCanvasHolder(userId));
        callback.onUserJoined(getParentPath(roomId), parseUserId(userId));
      }
    }

    @Override
    public void onRemoteUserLeaveRoom(String userId, int reason) {
      if (UserIdUtils.isValidUserId(userId)) {
        // Every leave reason from the engine is forwarded as a quit, and the user's holder and
        // stream state are dropped.
        remoteViews.remove(parseUserId(userId));
        callback.onUserLeave(getParentPath(roomId), parseUserId(userId),
            BRTCUserOfflineReason.BRtcUserOfflineReasonQuit);
      }
    }

    @Override
    public void onUserAudioAvailable(String userId, boolean available) {
      Log.d("TXRTCListener", "TXRTCListener.onUserAudioAvailable()" + ": [userId, available] " + userId + "  " + available);
      if (UserIdUtils.isValidUserId(userId)) {
        int intUserId = parseUserId(userId);
        updateUserMedia(intUserId, null, available, null, null);
        callback.onUserAudioAvailable(intUserId, available);
      }
    }

    @Override
    public void onUserVideoAvailable(String userId, boolean available) {
      Log.d("TXRTCListener", "TXRTCListener.onUserVideoAvailable()" + ": [userId, available] " + userId + "  " + available);
      if (UserIdUtils.isValidUserId(userId)) {
        int intUserId = parseUserId(userId);
        updateUserMedia(intUserId, available, null, null, null);
        callback.onUserVideoAvailable(intUserId, available);
      }
    }

    @Override
    public void onUserSubStreamAvailable(String userId, boolean available) {
      Log.d("TXRTCListener", "TXRTCListener.onUserSubStreamAvailable()" + ": [userId, available] " + userId + "  " + available);
      if (UserIdUtils.isValidUserId(userId)) {
        // Forwarded without touching stored stream state, unlike audio and video availability.
        callback.onUserSubStreamAvailable(parseUserId(userId), available);
      }
    }

    @Override
    public void onFirstVideoFrame(String userId, int streamType, int width, int height) {
      Log.d("TXRTCListener", "TXRTCListener.onFirstVideoFrame()" + ": [userId, streamType, width, height] " + userId + "  " + streamType + "  " + width + "  " + height);
      config.getUserId();
      // A null userId also passes this check, so the first-frame callback fires for it;
      // onFirstAudioFrame below requires a non-null id instead. The holder's size is updated only
      // when the user is tracked, but the callback fires either way.
      if (userId == null || UserIdUtils.isValidUserId(userId)) {
        int intUserId = parseUserId(userId);
        VideoCanvasHolder videoCanvasHolder = remoteViews.get(intUserId);
        if (videoCanvasHolder != null) {
          videoCanvasHolder.setSize(width, height);
       
        }
        callback.onFirstVideoFrameRendered(intUserId, width, height);
      }
    }

    @Override
    public void onFirstAudioFrame(String userId) {
      Log.d("TXRTCListener", "TXRTCListener.onFirstAudioFrame()" + ": [userId] " + userId);
      if (userId != null && UserIdUtils.isValidUserId(userId)) {
        int intUserId = parseUserId(userId);
        callback.onFirstRemoteAudioFrame(intUserId);
      }
    }

    @Override
    public void onSendFirstLocalVideoFrame(int streamType) {
      Log.d("TXRTCListener", "TXRTCListener.onSendFirstLocalVideoFrame()" + ": [streamType] " + streamType);
      // The stream type is only logged; the callback always names the local user from config.
      callback.onSendFirstLocalVideoFrame(config.getUserId());
    }

    @Override
    public void onSendFirstLocalAudioFrame() {
      Log.d("TXRTCListener", "TXRTCListener.onSendFirstLocalAudioFrame()" + ": [] ");
      callback.onSendFirstLocalAudioFrame(config.getUserId());
    }

    @Override
    public void onConnectionLost() {
      Log.d("TXRTCListener", "TXRTCListener.onConnectionLost()" + ": [] ");
      // The numeric connection states passed on are 0 for lost, 3 for reconnecting and 2 for
      // recovered.
      callback.onConnectionChangedToState(0);
    }

    @Override
    public void onTryToReconnect() {
      Log.d("TXRTCListener", "TXRTCListener.onTryToReconnect()" + ": [] ");
      callback.onConnectionChangedToState(3);
    }

    @Override
    public void onConnectionRecovery() {
      Log.d("TXRTCListener", "TXRTCListener.onConnectionRecovery()" + ": [] ");
      callback.onConnectionChangedToState(2);
    }

    @Override
    public void onSpeedTest(SpeedTestResult result, int completedCount, int totalCount) {

    }

    @Override
    public void onCameraDidReady() {
      Log.d("TXRTCListener", "TXRTCListener.onCameraDidReady()" + ": [] ");
    }

    @Override
    public void onMicDidReady() {
      Log.d("TXRTCListener", "TXRTCListener.onMicDidReady()" + ": [] ");
    }

    @Override
    public void onConnectOtherRoom(String userId, int errCode, String errMsg) {
      Log.d("TXRTCListener", "TXRTCListener.onConnectOtherRoom()" + ": [userId, errCode, errMsg] " + userId + "  " + errCode + ':' + errMsg);
    }

    @Override
    public void onDisConnectOtherRoom(int errCode, String errMsg) {
      Log.d("TXRTCListener", "TXRTCListener.onDisConnectOtherRoom()" + ": [errCode, errMsg] " + errCode + ':' + errMsg);
    }

    @Override
    public void onSwitchRole(int errCode, String errMsg) {
      Log.d("TXRTCListener", "TXRTCListener.onSwitchRole()" + ": [errCode, errMsg] " + errCode + ':' + errMsg);
    }

    @Override
    public void onSetMixTranscodingConfig(int errCode, String errMsg) {

    }

    @Override
    public void onStartPublishCDNStream(int errCode, String errMsg) {

    }

    @Override
    public void onStopPublishCDNStream(int errCode, String errMsg) {

    }

    @Override
    public void onUserVoiceVolume(ArrayList<UserVolume> userVolumes, int totalVolume) {
      // A null volume list is forwarded as an empty list, and the callback fires with totalVolume
      // either way.
      ArrayList<VolumeInfo> volumeInfoList = new ArrayList<>();
      if (userVolumes != null) {
        for (UserVolume userVolume : userVolumes) {
          volumeInfoList.add(new VolumeInfo(userVolume.userId, userVolume.volume));
        }
      }
      callback.onUserVoiceVolume(volumeInfoList, totalVolume);
    }

    @Override
    public void onAudioRouteChanged(int newRoute, int oldRoute) {
      Log.d("TXRTCListener", "TXRTCListener.onAudioRouteChanged()" + ": [newRoute, oldRoute] " + newRoute + "  " + oldRoute);
    }

    @Override
    public void onStatistics(CloudStatistics txTrtcStatistics) {
      // buildStatistics also sends the JSON reports, so each engine statistics tick produces both
      // this callback and the channel messages.
      callback.onStatistics(buildStatistics(txTrtcStatistics));
    }

    @Override
    public void onNetworkQuality(NetworkQuality txTrtcNetworkQuality, ArrayList<NetworkQuality> arrayList) {

    }

    @Override
    public void onStartPublishing(int err, String errMsg) {
      Log.d("TXRTCListener", "TXRTCListener.onStartPublishing()" + ": [err, errMsg] " + err + ':' + errMsg);
    }

    @Override
    public void onStopPublishing(int err, String errMsg) {
      Log.d("TXRTCListener", "TXRTCListener.onStopPublishing()" + ": [err, errMsg] " + err + ':' + errMsg);
    }

    @Override
    public void onAudioEffectFinished(int effectId, int code) {

    }


    @Override
    public void onRecvSEIMsg(String userId, byte[] message) {
      // Passes the raw string id and payload through unchanged, without the validation and integer
      // parsing that other user callbacks apply.
      callback.onRecvSEIMsg(userId, message);
    }

    @Override
    public void onMissCustomCmdMsg(String userId, int cmdID, int errCode, int missed) {
    }

    @Override
    public void onRecvCustomCmdMsg(String userId, int cmdID, int seq, byte[] message) {
    }

    @Override
    public void onScreenCaptureStarted() {
      callback.onScreenCaptureStarted();
    }

    @Override
    public void onScreenCapturePaused() {
      callback.onScreenCapturePaused();
    }

    @Override
    public void onScreenCaptureResumed() {
      callback.onScreenCaptureResumed();
    }

    @Override
    public void onScreenCaptureStopped(int reason) {
      callback.onScreenCaptureStopped(reason);
    }

    @Override
    public void onWarning(int errCode, String errMsg, Bundle extraInfo) {
      Log.d("TXRTCListener", "TXRTCListener.onWarning()" + ": [warningCode, warningMsg, extraInfo] " + errCode + ':' + errMsg);
    }



  }

  // Reported as video_stutter: 0 when loss is low and frames keep coming, 1 otherwise
  private int computeQualityLevel(int lossRate, int frameRate) {
    // Both conditions must hold to return 0. Loss 5 at 15 fps gives 0. Loss 30 gives 1 because the
    // bound is strict. A frame rate of 2 gives 1 because it must exceed jitterThreshold.
    if (lossRate < rttThreshold && frameRate > jitterThreshold) {
      return 0;
    } else {
      return 1;
    }
  }

}
