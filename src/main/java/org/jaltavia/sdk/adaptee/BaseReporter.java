/*
 * Base for the RTC engine wrappers: it starts a named worker thread with its own handler, keeps a
 * main-thread handler, picks the webrtc type from the engine name, and builds JSON payloads and
 * reports with Gson. Action reports share a sequence counter that starts at 0, rises by one per
 * report and goes back to 0 on release. Device and client info read the current network label from
 * NetworkUtils each time they are built. After release, both handlers are null.
 */
package org.jaltavia.sdk.adaptee;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.RequiresApi;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.UUID;

import org.jaltavia.sdk.BRTCEventListener;
import org.jaltavia.sdk.adapter.utils.NetworkUtils;
import org.jaltavia.sdk.core.RtcConfig;
import org.jaltavia.sdk.core.UserInfoProvider;

public abstract class BaseReporter implements RtcEngine {

    /**
     * Bit set read by hasFlag. It is set only through setFlags and stays 0 until then, so
     * isFlag2Enabled and isFlag4Enabled both return true.
     */
    private int flags ;
    /**
     * Either 0 or 1, fixed in the constructor and written into every action report.
     */
    protected int webrtcType;
    /**
     * The default 2 is replaced by params.sdkType in the constructor.
     */
    protected int sdkType = 2;
    public String appId;
    /**
     * Counter for the "seq" field of action reports; release resets it to 0.
     */
    private int sequence = 0;
    /**
     * The separator that getParentPath splits on.
     */
    protected String separator;
    public Context context;
    protected Handler mainHandler;
    public RtcConfig config;
    /**
     * Bound to workerThread's looper; release sets it to null.
     */
    public Handler workerHandler;
    protected HandlerThread workerThread ;
    public Gson gson = new Gson();
    /** The local user the room token names. */
    public UserInfoProvider localUser;
    protected int privilege;

    protected BaseReporter(InitParams params, String name) {
        this.context = params.context;
        this.appId = params.appId;
        this.separator = params.separator;
        this.sdkType = params.sdkType;
        this.localUser = params.userInfo;
        this.config = new RtcConfig(params.userInfo.getUid());
        // params.userInfo must be non-null, since its uid seeds config. The thread is started
        // before getLooper is read because HandlerThread gives no looper for a thread that isn't
        // running.
        this.workerThread = new HandlerThread(name);
        this.workerThread.start();
        this.workerHandler = new Handler(this.workerThread.getLooper());
        // Main-thread handler from the context; setListener hands it to the event proxy.
        this.mainHandler = new Handler(this.context.getMainLooper());
        // "TBRTC" reports webrtc type 1, every other engine type 0
        char engineIndex;
        // Two steps: the name picks an index and the index picks the type. The second switch
        // covers both indexes the first can produce, so webrtcType is always set.
        switch (name) {
            case "BBRTC":
                engineIndex = 0;
                break;
            case "TBRTC":
                engineIndex = 1;
                break;
            default:
                engineIndex = 0;
                break;
        }

        switch (engineIndex) {
            case 0:
                this.webrtcType = 0;
                break;
            case 1:
                this.webrtcType = 1;
                break;
        }
    }

    /**
     * True only when every bit of flag is set in flags. Example: with flags 3 it is true for 1 and
     * 2 and false for 4; a flag of 0 always gives true.
     */
    private boolean hasFlag(int flag) {
        return (flag & this.flags) == flag;
    }

    private boolean isFlagOneSet() {
        return hasFlag(1);
    }

    /**
     * Maps the current NetworkUtils type to the label used in device and client info; any type not
     * listed gives "unknown".
     */
    private String getNetworkName() {
        switch (NetworkUtils.getNetworkType()) {
            case NETWORK_ETHERNET:
                return "ethernet";
            case NETWORK_WIFI:
                return "wifi";
            case NETWORK_5G:
                return "5g";
            case NETWORK_4G:
                return "4g";
            case NETWORK_3G:
                return "3g";
            case NETWORK_2G:
                return "2g";
            default:
                return "unknown";
        }
    }

    void setFlags(int flags) {
        this.flags = flags;
    }

    /**
     * API 18 is needed for HandlerThread.quitSafely.
     */
    @RequiresApi(api = 18)
    public void release() {
        // The next action report starts again at seq 0.
        this.sequence = 0;
        HandlerThread handlerThread = this.workerThread;
        if (handlerThread != null) {
            // quitSafely lets messages that are already due still run. join then waits at most
            // 2000 ms, and an interrupt is printed before release carries on.
            handlerThread.quitSafely();
            try {
                this.workerThread.join(2000);
            } catch (final InterruptedException e) {
                e.printStackTrace();
            }
            // Both worker references are cleared even when the join timed out.
            this.workerThread = null;
            this.workerHandler = null;
        }
        this.mainHandler = null;
    }

    /** Hands this engine's events to the listener on the main thread. */
    public void setListener(BRTCEventListener listener) {
        // mainHandler is read at this call. After release it is null, and the proxy then drops
        // every event.
        setEventHandler(new MainThreadEventProxy(mainHandler, listener));
    }

    /** What the room token allows this user (its "p"). */
    public void setPrivilege(int privilege) {
        this.privilege = privilege;
    }

    /** Stops sending and receiving for good: the engine is released. */
    public void stopPublishing() {
        release();
    }

    /** The id the engine knows a user by. */
    public String getUserId(int uid) {
        return String.valueOf(uid);
    }

    /** The id written into reports for a user. */
    public String formatUserId(int uid) {
        return String.valueOf(uid);
    }

    protected JsonObject buildDeviceInfoWithReason(String reason) {
        // Same fields as buildDeviceInfo, plus "reason".
        JsonObject info = buildDeviceInfo();
        info.addProperty("reason", reason);
        return info;
    }

    protected JsonObject buildDeviceInfo() {
        // A new object on each call: network is read now, role is always "anchor", and ua and ip
        // are empty strings.
        JsonObject info = new JsonObject();
        info.addProperty("device", Build.MANUFACTURER + Build.MODEL);
        info.addProperty("network", getNetworkName());
        info.addProperty("platform", "Android");
        info.addProperty("role", "anchor");
        info.addProperty("version", "0.3.7");
        info.addProperty("ua", "");
        info.addProperty("ip", "");
        return info;
    }

    // Bit 1 switches the other flags on; without it everything is enabled
    public boolean isFlag2Enabled() {
        // Example: flags 1 gives false, flags 3 gives true, and flags 2 gives true because bit 1
        // is clear.
        if (isFlagOneSet()) {
            return hasFlag(2);
        }
        return true;
    }

    public boolean isFlag4Enabled() {
        // Same rule for bit 4: flags 1 or 3 give false, while flags 5 and flags 0 give true.
        if (isFlagOneSet()) {
            return hasFlag(4);
        }
        return true;
    }

    protected String getParentPath(String path) {
        // Returns the text before the last separator; no separator, or only a leading one, gives
        // "". With "/" as separator, "a/b/c" gives "a/b" and "/a" gives "".
        int lastIndexOf = path.lastIndexOf(this.separator);
        if (lastIndexOf <= 0) {
            return "";
        }
        return path.substring(0, lastIndexOf);
    }

    public int parseUserId(String userId) {
        // A null or empty id falls back to config's user id, and text that isn't a decimal int
        // gives -1. Example: "42" gives 42 and "abc" gives -1.
        if (userId != null && !userId.isEmpty()) {
            int result = -1;
            try {
                result = Integer.parseInt(userId);
            }catch (NumberFormatException e){}

            return result;
        }
        return this.config.getUserId();
    }

    protected String buildActionReport(String action, JsonObject options, String roomId, String callId, long sendTs, long receiveTs, int success) {
        // ts is taken when the report is built, while sendTs and receiveTs come from the caller.
        // Each report gets a new random eid and the next seq, and options is added only when it is
        // non-null.
        JsonObject report = new JsonObject();
        report.addProperty("type", "action");
        report.addProperty("room", roomId);
        report.addProperty("user", String .valueOf(this.config.getUserId()));
        report.addProperty("callId", callId);
        report.addProperty("ts", System.currentTimeMillis());
        report.addProperty("action", action);
        report.addProperty("sendTs", sendTs);
        report.addProperty("receiveTs", receiveTs);
        report.addProperty("eid",UUID.randomUUID().toString());
        // Post-increment: the first report after construction or release carries seq 0.
        report.addProperty("seq", sequence++);
        report.addProperty("success",  success);
        report.addProperty("platform", "Android");
        report.addProperty("version","0.3.7");
        report.addProperty("webrtcType", webrtcType);
        if (options != null) {
            report.add("options", options);
        }
        return gson.toJson(report);
    }

    public String buildClientInfoJson() {
        // A subset of buildDeviceInfo, returned already serialised as a JSON string.
        JsonObject info = new JsonObject();
        info.addProperty("platform", "Android");
        info.addProperty("device",Build.MANUFACTURER + Build.MODEL);
        info.addProperty("network",getNetworkName());
        info.addProperty("role", "anchor");
        return new Gson().toJson(info);
    }

    public JsonObject createStreamPayload(String stream) {
        // createStreamPayload, createStreamRequest, createStreamState, createStreamOptions,
        // createStreamMessage and createStreamBody all return a new object with the single field
        // "stream".
        JsonObject payload = new JsonObject();
        payload.addProperty("stream", stream);
        return payload;
    }

    public JsonObject createStreamRequest(String stream) {
        JsonObject payload = new JsonObject();
        payload.addProperty("stream", stream);
        return payload;
    }

    public JsonObject createStreamState(String stream) {
        JsonObject payload = new JsonObject();
        payload.addProperty("stream", stream);
        return payload;
    }

    public JsonObject createStreamOptions(String stream) {
        JsonObject payload = new JsonObject();
        payload.addProperty("stream", stream);
        return payload;
    }

    public JsonObject createStreamMessage(String stream) {
        JsonObject payload = new JsonObject();
        payload.addProperty("stream", stream);
        return payload;
    }

    public String formatInt(int value) {
        return String.valueOf(value);
    }

    public JsonObject createReasonPayload(String reason) {
        JsonObject payload = new JsonObject();
        payload.addProperty("reason", reason);
        return payload;
    }

    public JsonObject createStreamBody(String stream) {
        JsonObject payload = new JsonObject();
        payload.addProperty("stream", stream);
        return payload;
    }

    public JsonObject createResolutionParams(int width, int height) {
        // Example: 1280, 720 gives {"width":1280,"height":720}.
        JsonObject payload = new JsonObject();
        payload.addProperty("width", width);
        payload.addProperty("height", height);
        return payload;
    }

    public JsonObject createPublishParams(String name,
                                 String stream,
                                 boolean audio,
                                 boolean video,
                                 boolean audioEnable,
                                 boolean videoEnable,
                                 int width,
                                 int height,
                                 int fps,
                                 int videoBitrate,
                                 String videoCodec,
                                 int audioBitrate,
                                 String audioCodec) {
        // The top level holds fixed microphoneId and cameraId labels, stream and the four audio
        // and video flags. "attribute" nests video (w, h, fps, bitrate, codec) and audio (bitrate,
        // codec).
        JsonObject params = new JsonObject();
        params.addProperty("microphoneId","audio device");
        params.addProperty("cameraId","camera");
        params.addProperty("stream",stream);
        params.addProperty("audio",audio);
        params.addProperty("video",video);
        params.addProperty("audio_enable",audioEnable);
        params.addProperty("video_enable",videoEnable);
        JsonObject videoAttributes = new JsonObject();
        videoAttributes.addProperty("w",width);
        videoAttributes.addProperty("h",height);
        videoAttributes.addProperty("fps",fps);
        videoAttributes.addProperty("bitrate",videoBitrate);
        videoAttributes.addProperty("codec",videoCodec);
        JsonObject audioAttributes = new JsonObject();
        audioAttributes.addProperty("bitrate",audioBitrate);
        audioAttributes.addProperty("codec",audioCodec);
        JsonObject attributes = new JsonObject();
        attributes.add("video",videoAttributes);
        attributes.add("audio",audioAttributes);
        params.add("attribute",attributes);
        return params;
    }

    public JsonObject createMediaStateParams(boolean audio,
                                    boolean video,
                                    String stream) {
        JsonObject params = new JsonObject();
        params.addProperty("audio",audio);
        params.addProperty("video",video);
        params.addProperty("stream",stream);
        return params;
    }

}
