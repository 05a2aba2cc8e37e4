/*
 * Defines the callbacks an RTC engine raises for room, stream, connection, statistics and
 * screen-capture events, each with an empty body to override. Because it extends EncoderConfig,
 * passing it to initEncoder is how RtcCloud finds it. RtcCloud then raises onEnterRoom, onExitRoom
 * and the remote user events.
 */
package trtc.cloud.api;

import android.os.Bundle;

import java.util.ArrayList;

import tx.rtc.cloud.EncoderConfig;

/** Stand-in for Tencent RTC's event listener (not served): every callback a no-op to override. */
public abstract class CloudListener extends EncoderConfig {
    public void onError(int code, String msg, Bundle extraInfo) {
    }

    public void onWarning(int code, String msg, Bundle extraInfo) {
    }

    public void onEnterRoom(long elapsed) {
    }

    public void onExitRoom(int reason) {
    }

    public void onRemoteUserEnterRoom(String userId) {
    }

    public void onRemoteUserLeaveRoom(String userId, int reason) {
    }

    public void onUserAudioAvailable(String userId, boolean available) {
    }

    public void onUserVideoAvailable(String userId, boolean available) {
    }

    public void onUserSubStreamAvailable(String userId, boolean available) {
    }

    public void onFirstVideoFrame(String userId, int streamType, int width, int height) {
    }

    public void onFirstAudioFrame(String userId) {
    }

    public void onSendFirstLocalVideoFrame(int streamType) {
    }

    public void onSendFirstLocalAudioFrame() {
    }

    public void onConnectionLost() {
    }

    public void onTryToReconnect() {
    }

    public void onConnectionRecovery() {
    }

    public void onSpeedTest(SpeedTestResult result, int completed, int total) {
    }

    public void onCameraDidReady() {
    }

    public void onMicDidReady() {
    }

    public void onConnectOtherRoom(String userId, int errCode, String errMsg) {
    }

    public void onDisConnectOtherRoom(int errCode, String errMsg) {
    }

    public void onSwitchRole(int errCode, String errMsg) {
    }

    public void onSetMixTranscodingConfig(int errCode, String errMsg) {
    }

    public void onStartPublishCDNStream(int errCode, String errMsg) {
    }

    public void onStopPublishCDNStream(int errCode, String errMsg) {
    }

    public void onUserVoiceVolume(ArrayList<UserVolume> volumes, int totalVolume) {
    }

    public void onAudioRouteChanged(int newRoute, int oldRoute) {
    }

    public void onStatistics(CloudStatistics statistics) {
    }

    public void onNetworkQuality(NetworkQuality local, ArrayList<NetworkQuality> remote) {
    }

    public void onStartPublishing(int err, String errMsg) {
    }

    public void onStopPublishing(int err, String errMsg) {
    }

    public void onAudioEffectFinished(int effectId, int code) {
    }

    public void onRecvSEIMsg(String userId, byte[] message) {
    }

    public void onMissCustomCmdMsg(String userId, int cmdId, int errCode, int missed) {
    }

    public void onRecvCustomCmdMsg(String userId, int cmdId, int seq, byte[] message) {
    }

    public void onScreenCaptureStarted() {
    }

    public void onScreenCapturePaused() {
    }

    public void onScreenCaptureResumed() {
    }

    public void onScreenCaptureStopped(int reason) {
    }
}
