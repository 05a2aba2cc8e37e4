/*
 * Turns a token-service response into a running engine. It checks for a non-empty ut token and a
 * services object, decodes the token payload, and fills an InitParams from the input, the payload
 * and the report thresholds. It then creates the engine with BRTCFactory and joins. The early
 * checks log and report 3002 through notifyError, a room mismatch reports 3004, and an exception
 * inside the try reports -1. On success the new engine is handed to the signaling client and media
 * manager before joinRoom, and runPendingTasks flushes queued work only after the join call.
 */
package org.jaltavia.sdk.adaptee;

import android.util.Base64;

import com.baijiayun.utils.LogUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.jaltavia.sdk.adapter.utils.RequestHelper;
import org.jaltavia.sdk.core.UserInfoProvider;
import org.jaltavia.sdk.factory.BRTCFactory;
import org.jaltavia.sdk.model.input.JoinRoomInput;

class JoinRoomTokenCallback implements RequestHelper.Callback<JsonObject> {
    final RtcAdapter adaptee;
    final JoinRoomInput input;

    JoinRoomTokenCallback(RtcAdapter adapter, JoinRoomInput data) {
        this.adaptee = adapter;
        this.input = data;
    }

    @Override
    public void onResult(JsonObject responseMap) {
        String userToken;
        // Null is what TokenHttpCallback passes for a transport error, an unparsable body, an
        // empty data array or a missing data field.
        if (responseMap == null) {
            LogUtil.e("BRTCAdapter", "Cannot retrieve user token information, cannot join room");
            this.adaptee.notifyError(3002);
            return;
        }
        JsonElement utElement = responseMap.get("ut");
        if (utElement == null) {
            LogUtil.e("BRTCAdapter", "Cannot retrieve ut from token, cannot join room");
            this.adaptee.notifyError(3002);
            return;
        }
        userToken = utElement.getAsString();
        // An empty token is rejected like a missing one, so the split below always has text to
        // work on.
        if (userToken == null || userToken.isEmpty()) {
            LogUtil.e("BRTCAdapter", "Cannot retrieve ut from token, cannot join room");
            this.adaptee.notifyError(3002);
            return;
        }
        // Built from the join input; its roomId is the bare id that the payload's r field is
        // compared with below.
        InitParams params = new InitParams(input);
        JsonElement servicesElement = responseMap.get("services");
        if (servicesElement == null) {
            LogUtil.e("BRTCAdapter", "Cannot retrieve services from token, cannot join room");
            this.adaptee.notifyError(3002);
            return;
        }
        JsonObject servicesObject = servicesElement.getAsJsonObject();
        if (servicesObject == null) {
            LogUtil.e("BRTCAdapter", "Cannot retrieve services from token, cannot join room");
            this.adaptee.notifyError(3002);
            return;
        } else {
            params.services = servicesObject.toString();
            // The dot is regex-escaped so the split is on literal dots. For a token a.b.c,
            // parts[1] is b; a token with no dot gives one part and is rejected.
            String[] parts = userToken.split("\\.");
            if (parts.length < 2) {
                LogUtil.e("BRTCAdapter", "Invalid user token format, cannot join room");
                this.adaptee.notifyError(3002);
                return;
            } else {
                try {
                    // the second dot-separated part of the token is its Base64-encoded JSON payload
                    String decodedPayload = new String(Base64.decode(parts[1], 1));
                    JsonObject payloadObject = new JsonParser().parse(decodedPayload).getAsJsonObject();
                    // Without r, any room id is accepted; a mismatch gives 3004, kept apart from
                    // the 3002 used for malformed responses.
                    if (payloadObject.has("r") && !params.roomId.equals(payloadObject.get("r").getAsString())) {
                        LogUtil.e("BRTCAdapter", "Invalid room id, cannot join room");
                        this.adaptee.notifyError(3004);
                        return;
                    } else {
                        params.token = userToken;
                        BRTCFactory.Engine engineType;
                        // m is read unconditionally, so a payload without it throws into the
                        // catch. A value of 1 selects TRTC and also reads c and l; any other value
                        // selects BRTC.
                        if (payloadObject.get("m").getAsInt() == 1) {
                            engineType = BRTCFactory.Engine.TRTC;
                            params.tAppId = payloadObject.get("c").getAsInt();
                            params.trtcConfig = payloadObject.get("l").getAsString();
                        } else {
                            engineType = BRTCFactory.Engine.BRTC;
                        }
                        // These optional fields overwrite InitParams values only when present.
                        if (payloadObject.has("sub")) {
                            params.userInfo = new UserInfoProvider(payloadObject.get("sub").getAsInt());
                        }
                        if (payloadObject.has("sig")) {
                            params.userSign = payloadObject.get("sig").getAsString();
                        }
                        if (payloadObject.has("s")) {
                            params.uri = payloadObject.get("s").getAsString();
                        }
                        if (payloadObject.has("u")) {
                            params.userAppId = payloadObject.get("u").getAsString();
                        }
                        // Suffixing happens after the r check, so that check saw the bare id; for
                        // example, room 1001 with u set to app7 becomes 1001@app7.
                        params.roomId = params.roomId + "@" + params.userAppId;
                        // Thresholds are optional. Each key found under report.rtc replaces the
                        // matching field, and when both are present the down_ keys, read later,
                        // win over the plain loss-rate keys.
                        JsonObject reportObject = responseMap.getAsJsonObject("report");
                        if (reportObject != null) {
                            JsonObject rtcObject = reportObject.getAsJsonObject("rtc");
                            if (rtcObject.has("video_loss_rate_threshold")) {
                                params.videoLossRateThreshold = rtcObject.get("video_loss_rate_threshold").getAsInt();
                            }
                            if (rtcObject.has("audio_loss_rate_threshold")) {
                                params.audioLossRateThreshold = rtcObject.get("audio_loss_rate_threshold").getAsInt();
                            }
                            if (rtcObject.has("down_video_loss_rate_threshold ")) {
                                params.videoLossRateThreshold = rtcObject.get("down_video_loss_rate_threshold ").getAsInt();
                            }
                            if (rtcObject.has("down_audio_loss_rate_threshold ")) {
                                params.audioLossRateThreshold = rtcObject.get("down_audio_loss_rate_threshold ").getAsInt();
                            }
                            if (rtcObject.has("send_frame_rate_threshold")) {
                                params.sendFrameRateThreshold = rtcObject.get("send_frame_rate_threshold").getAsInt();
                            }
                            if (rtcObject.has("video_frame_render_interval_threshold")) {
                                params.videoFrameRenderIntervalThreshold = rtcObject.get("video_frame_render_interval_threshold").getAsInt();
                            }
                            if (rtcObject.has("audio_frame_render_interval_threshold")) {
                                params.audioFrameRenderIntervalThreshold = rtcObject.get("audio_frame_render_interval_threshold").getAsInt();
                            }
                            if (rtcObject.has("meet_call_quality_upload_rate_interval")) {
                                params.callQualityUploadInterval = rtcObject.get("meet_call_quality_upload_rate_interval").getAsInt();
                            }
                        }
                        LogUtil.v("BRTCAdapter", "getTokenBySign return [tAppId=" + params.tAppId + ", userAppId=" + params.userAppId + ", uri="
                                + params.uri + "]");
                        LogUtil.i("BRTCAdapter", "createBRTCAdaptee, engine type = " + engineType + ", self uid = " + params.userInfo.getUserId());
                        // A user id already set on the adapter overrides the one InitParams
                        // carries.
                        if (!(this.adaptee.userId == null || this.adaptee.userId.isEmpty())) {
                            params.userId = this.adaptee.userId;
                        }
                        params.apiBaseUrl = this.adaptee.apiBaseUrl;
                        this.adaptee.engine = BRTCFactory.createAdaptee(params, engineType);
                        // The listener, signaling client and media manager are all wired to the
                        // new engine before joinRoom is called.
                        this.adaptee.engine.setListener(this.adaptee.defaultEventHandler);
                        if (this.adaptee.signalingClient != null) {
                            this.adaptee.signalingClient.setEngine(this.adaptee.engine);
                        }
                        if (this.adaptee.mediaManager != null) {
                            this.adaptee.mediaManager.setEngine(this.adaptee.engine);
                        }
                        this.adaptee.engine.joinRoom(params);
                        // Privilege is set only when p is present, and only after joinRoom.
                        if (payloadObject.has("p")) {
                            this.adaptee.engine.setPrivilege(payloadObject.get("p").getAsInt());
                        }
                        // Runs last, so queued tasks, which dereference adaptee.engine without a
                        // null check, find it assigned.
                        this.adaptee.runPendingTasks();
                    }
                } catch (Exception e) {
                    // Work done before the throw, such as an already assigned engine, is not
                    // undone here.
                    e.printStackTrace();
                    LogUtil.e("BRTCAdapter", "Unknown error found when joining room!");
                    this.adaptee.notifyError(-1);
                }
            }
        }
    }
}
