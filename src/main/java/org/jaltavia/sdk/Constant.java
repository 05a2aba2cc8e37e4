/*
 * Enumerations shared by the RTC layer's API: log level, mirroring, render mode, stream type and
 * the reason a user went offline. Only BRTCLogLevel carries its own number; the others are plain
 * enum constants.
 */
package org.jaltavia.sdk;

/** The RTC layer's enumerations. */
public final class Constant {
    private Constant() {
    }

    public enum BRTCLogLevel {
        /**
         * getValue returns these numbers, not ordinal(). They differ for None, whose value is 6
         * while its ordinal is 5, because no level has the value 5.
         */
        BRTCLogLevelVerbose(0), BRTCLogLevelDebug(1), BRTCLogLevelInfo(2), BRTCLogLevelWarn(3),
        BRTCLogLevelError(4), BRTCLogLevelNone(6);

        private final int value;

        BRTCLogLevel(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum BRTCVideoMirrorMode {
        BRTCVideoMirrorNone, BRTCVideoMirrorHorizontal, BRTCVideoMirrorVertical, BRTCVideoMirrorHorizontalVertical
    }

    public enum BRTCVideoRenderMode { BRTCVideoRenderModeFit, BRTCVideoRenderModeFill }

    public enum BRTCVideoStreamType { BRTCVideoStreamTypeBig, BRTCVideoStreamTypeSmall }

    public enum BRTCUserOfflineReason { BRtcUserOfflineReasonQuit, BRtcUserOfflineReasonDropped }
}
