/*
 * Wraps one RtcCloud engine instance and turns the SDK's BRTC enums and config objects into the
 * engine's integer codes and parameter objects. Video configs go through buildEncodeParams, which
 * picks a resolution profile from the requested size via computeVideoProfile. Audio configs go
 * through applyAudioConfig. Some choices depend on the engine's reported version, which
 * compareVersion compares numerically. setRenderView saves the local preview view so that
 * startPublish can start the preview on it again.
 */
package org.jaltavia.sdk.media;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

import org.jaltavia.sdk.BaseVideoView;
import org.jaltavia.sdk.Constant.BRTCLogLevel;
import org.jaltavia.sdk.Constant.BRTCVideoMirrorMode;
import org.jaltavia.sdk.Constant.BRTCVideoRenderMode;
import org.jaltavia.sdk.Constant.BRTCVideoStreamType;
import org.jaltavia.sdk.model.input.BRTCSendAudioConfig;
import org.jaltavia.sdk.model.input.BRTCSendVideoConfig;

import tx.rtc.cloud.EncoderConfig;
import tx.rtc.cloud.PushConfig;
import tx.rtc.cloud.RenderParams;
import tx.rtc.cloud.RtcCloud;
import tx.rtc.cloud.VideoEncodeParams;

class LivePusherWrapper {
    /**
     * Starts true and flips on each toggleCamera call, alongside the engine's own camera switch.
     */
    private boolean frontCamera = true;
    /**
     * Set by setRenderView; startPublish hands it to startLocalPreview, so it is still null if no
     * render view has been set.
     */
    private TXCloudVideoView videoView;
    private RtcCloud pusher;
    /**
     * Read once. Version checks below compare numeric components, so "7.10" sorts after "7.4".
     */
    private final String sdkVersion = RtcCloud.getSdkVersion();

    LivePusherWrapper(Context context) {
        pusher = RtcCloud.getInstance(context);
    }

    /**
     * Compares dotted versions part by part by their leading digits, and a missing part counts as
     * 0. Example: '7.3' against '7.3.1' gives third parts 0 and 1, so the result is -1. The result
     * is always -1, 0 or 1.
     */
    private static int compareVersion(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int k = 0; k < Math.max(pa.length, pb.length); k++) {
            long x = k < pa.length ? leadingNumber(pa[k]) : 0;
            long y = k < pb.length ? leadingNumber(pb[k]) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    /**
     * Reads digits from the start of the string up to the first non-digit, so '4beta' gives 4 and
     * 'rc1' gives 0. A digit run too long for a long wraps around.
     */
    private static long leadingNumber(String s) {
        long n = 0;
        for (int j = 0; j < s.length() && Character.isDigit(s.charAt(j)); j++) {
            n = n * 10 + (s.charAt(j) - '0');
        }
        return n;
    }

    /**
     * Fill maps to 0, and Fit or any other mode maps to 1. TXVideoCanvas.setRenderMode uses the
     * same split.
     */
    private static int toRenderModeValue(BRTCVideoRenderMode bRTCVideoRenderMode) {
        switch (bRTCVideoRenderMode) {
            case BRTCVideoRenderModeFill:
                return 0;
            case BRTCVideoRenderModeFit:
            default:
                return 1;
        }
    }

    void setAudioEnabled(boolean z) {
        pusher.setAudioEnabled(z);
    }

    void startPreview() {
        pusher.startPreview();
    }

    void setVideoMirror(boolean z) {
        pusher.setVideoMirror(z);
    }

    void setNoiseSuppression(boolean z) {
        if (z) {
            pusher.setNoiseSuppression(true);
        } else {
            pusher.setNoiseSuppression(false);
        }
    }

    /**
     * true passes 20 and false passes 21; initEncoder also sets 21.
     */
    void setHomeOrientation(boolean z) {
        if (z) {
            pusher.setHomeOrientation(20);
        } else {
            pusher.setHomeOrientation(21);
        }
    }

    /**
     * Audio is enabled and local audio muted before the push config is applied, so the config
     * starts from that audio state.
     */
    void applyPushConfig(PushConfig pushConfig) {
        pusher.setAudioEnabled(true);
        pusher.setMuteLocalAudio(true);
        pusher.applyPushConfig(pushConfig);
    }

    void setRemoteAudioMute(String str, boolean z) {
        pusher.setRemoteAudioMute(str, z);
    }

    void setMuteLocalAudio(boolean z) {
        pusher.setMuteLocalAudio(z);
    }

    void stopPreview() {
        pusher.stopPreview();
    }

    /**
     * Publishing starts first, then the local preview is started again on the view saved by
     * setRenderView.
     */
    public void startPublish() {
        pusher.startPublish();
        pusher.startLocalPreview(true, videoView);
    }

    void toggleCamera() {
        frontCamera = !frontCamera;
        pusher.switchCamera();
    }

    /**
     * Sets mirror type 0. The encoder mirror is on for Horizontal or Vertical, and the rotation is
     * 2 for Vertical or HorizontalVertical, else 0. Example: HorizontalVertical gives mirror false
     * and rotation 2, while Horizontal gives mirror true and rotation 0.
     */
    public void setVideoMirrorMode(BRTCVideoMirrorMode mode) {
        pusher.setMirrorType(0);
        pusher.setEncoderMirror(mode == BRTCVideoMirrorMode.BRTCVideoMirrorHorizontal || mode == BRTCVideoMirrorMode.BRTCVideoMirrorVertical);
        pusher.setEncoderRotation(mode == BRTCVideoMirrorMode.BRTCVideoMirrorVertical || mode == BRTCVideoMirrorMode.BRTCVideoMirrorHorizontalVertical ? 2 : 0);

    }

    /**
     * Destroys the shared RtcCloud instance; StopTask calls this to leave the room.
     */
    void releaseSdk() {
        RtcCloud.destroyInstance();
    }

    /**
     * Initialises the encoder with mode 1 and home orientation 21. It then applies encode params
     * from a default BRTCSendVideoConfig, so encoding uses the default size, fps and bitrate until
     * setVideoConfig replaces them.
     */
    void initEncoder(EncoderConfig encConfig) {
        pusher.initEncoder(encConfig, 1);
        pusher.setHomeOrientation(21);
        pusher.setVideoEncodeParams(buildEncodeParams(new BRTCSendVideoConfig()));
    }

    void setPreviewPaused(boolean paused) {
        if (paused) {
            pusher.pausePreview();
        } else {
            pusher.resumePreview();
        }
    }

    /**
     * Returns null when no engine instance is held.
     */
    public com.tencent.liteav.beauty.a_2 getBeautyManager() {
        if (pusher != null) {
            return pusher.getBeautyManager();
        }
        return null;
    }

    /**
     * Treats sampleRate as the input for a quality level. On engine 7.3 or later, values up to 16
     * give level 1, up to 48 give level 2, and larger values give 3; example: 44 gives 2. On older
     * engines no call is made, so the config has no effect.
     */
    private void applyAudioConfig(BRTCSendAudioConfig config) {
        int qualityLevel = config.sampleRate;
        if (compareVersion(sdkVersion, "7.3") >= 0) {
            if (qualityLevel <= 16) {
                qualityLevel = 1;
            } else if (qualityLevel <= 48) {
                qualityLevel = 2;
            } else {
                qualityLevel = 3;
            }
            pusher.setAudioQuality(qualityLevel);
        }
    }

    void setRemoteVideoMute(String str, boolean z) {
        pusher.setRemoteVideoMute(str, z);
    }

    void setVideoConfig(BRTCSendVideoConfig config) {
        pusher.setVideoEncodeParams(buildEncodeParams(config));
    }

    void setAudioConfig(BRTCSendAudioConfig config) {
        applyAudioConfig(config);
    }


    /**
     * A null config gives null params, which are passed to the engine as they are. Otherwise the
     * profile comes from the requested width and height, bitrate and fps are copied, and
     * toOrientation maps the orientation. No explicit width or height is set, so only the profile
     * carries the size.
     */
    private VideoEncodeParams buildEncodeParams(BRTCSendVideoConfig config) {
        if (config == null) {
            return null;
        }
        VideoEncodeParams encodeParams = new VideoEncodeParams();
        int width = config.resolution.width;
        int height = config.resolution.height;
        int videoBitrate = config.bitrate;
        encodeParams.videoProfile = computeVideoProfile(width, height);
        encodeParams.bitrate = videoBitrate;
        encodeParams.fps = config.fps;
        encodeParams.orientation = toOrientation(config.orientation);
        return encodeParams;
    }

    /**
     * Saves the view for later startPublish calls and starts the local preview on it at once. The
     * cast requires the render view to be a TXCloudVideoView.
     */
    void setRenderView(BaseVideoView baseVideoView) {
        videoView = (TXCloudVideoView) baseVideoView.getRenderView();
        pusher.startLocalPreview(true, videoView);
    }

    void setRemoteRenderView(String str, BaseVideoView baseVideoView) {
        pusher.setRemoteView(str, (TXCloudVideoView) baseVideoView.getRenderView());
    }

    /**
     * Any mode not named below, null included, keeps rotation 0 and mirror type 2. Horizontal
     * gives (0,1), Vertical gives (2,1), and HorizontalVertical gives (2,2).
     */
    void setPushMirrorMode(BRTCVideoMirrorMode bRTCVideoMirrorMode) {
        if (pusher != null) {
            RenderParams renderParams = new RenderParams();
            renderParams.rotation = 0;
            renderParams.mirrorType = 2;
            if (bRTCVideoMirrorMode == BRTCVideoMirrorMode.BRTCVideoMirrorHorizontal) {
                renderParams.rotation = 0;
                renderParams.mirrorType = 1;
            } else if (bRTCVideoMirrorMode == BRTCVideoMirrorMode.BRTCVideoMirrorVertical) {
                renderParams.rotation = 2;
                renderParams.mirrorType = 1;
            } else if (bRTCVideoMirrorMode == BRTCVideoMirrorMode.BRTCVideoMirrorHorizontalVertical) {
                renderParams.rotation = 2;
                renderParams.mirrorType = 2;
            }
            pusher.setLocalRenderParams(renderParams);
        }
    }

    void setRemoteRenderMode(String str, BRTCVideoRenderMode bRTCVideoRenderMode) {
        pusher.setRemoteRenderMode(str, toRenderModeValue(bRTCVideoRenderMode));
    }

    /**
     * isSub is passed through unchanged; a null config becomes null params, which
     * MuteLocalVideoTask sends when muting.
     */
    void setVideoEncodeConfig(boolean isSub, BRTCSendVideoConfig config) {
        pusher.setSubStreamEncodeParams(isSub, buildEncodeParams(config));
    }

    /**
     * Big maps to 0; any other type, null included, maps to 1.
     */
    void setRemoteStreamType(String str, BRTCVideoStreamType bRTCVideoStreamType) {
        pusher.setRemoteStreamType(str, bRTCVideoStreamType == BRTCVideoStreamType.BRTCVideoStreamTypeBig ? 0 : 1);
    }

    public void setLogLevel(BRTCLogLevel level) {
        RtcCloud.setLogLevel(level.getValue());
    }

    // Maps the requested size to the engine's resolution id.
    private int computeVideoProfile(int i, int i2) {
        // Works on the shorter and longer side, so 360x640 and 640x360 give the same profile.
        int min = Math.min(i, i2);
        int max = Math.max(i, i2);
        // Square sizes are bucketed by side length. Example: 240x240 is above 160 and at most 270,
        // so it gives 5.
        if (min == max) {
            if (min <= 120) {
                return 1;
            }
            if (min <= 160) {
                return 3;
            }
            if (min <= 270) {
                return 5;
            }
            return 7;
        } else if (((double) max) * 1.0d / ((double) min) < 1.4d) {
            if (min <= 120) {
                return 50;
            }
            if (min <= 180) {
                return 52;
            }
            if (min <= 210) {
                return 54;
            }
            if (min <= 240) {
                return 56;
            }
            if (min <= 300) {
                return 58;
            }
            if (min <= 360) {
                return 60;
            }
            if (min <= 480) {
                return 62;
            }
            return 64;
        } else if (min <= 90) {
            return 100;
        } else {
            if (min <= 144) {
                return 102;
            }
            if (min <= 180) {
                return 104;
            }
            if (min <= 270) {
                return 106;
            }
            if (min <= 360) {
                return 108;
            }
            if (min <= 540) {
                return 110;
            }
            // Only this top bucket depends on the engine version: versions below 7.4 get 112, and
            // later ones get 114.
            if (compareVersion(sdkVersion, "7.4") < 0) {
                return 112;
            }
            return 114;
        }
    }

    /**
     * Only landscape gives 0; portrait and any other value, null included, give 1.
     */
    private int toOrientation(BRTCSendVideoConfig.ORIENTATION_MODE orientationMode) {
        if (orientationMode == BRTCSendVideoConfig.ORIENTATION_MODE.ORIENTATION_MODE_PORTRAIT) {
            return 1;
        }
        if (orientationMode == BRTCSendVideoConfig.ORIENTATION_MODE.ORIENTATION_MODE_LANDSACPE) {
            return 0;
        }
        return 1;
    }
}
