/*
 * A plain holder of call totals and per-stream entries handed to onStatistics. Every field is
 * public and mutable.
 */
package org.jaltavia.sdk.core.model;

import java.util.ArrayList;

/** Call statistics handed to onStatistics: the totals and one entry per local and remote stream. */
public class StatisticsInfo {
    public int appCpu;
    public int rtt;
    public int upLoss;
    public int downLoss;
    public long sendBytes;
    public long receiveBytes;
    /**
     * Neither list is created here, so both are null until the sender fills them.
     */
    public ArrayList<LocalStreamInfo> localArray;
    public ArrayList<RemoteStreamInfo> remoteArray;

    public static class LocalStreamInfo {
        public int width;
        public int height;
        public int frameRate;
        public int videoBitrate;
        public int audioSampleRate;
        public int audioBitrate;
        /**
         * streamType is a bare int here, not a Constant.BRTCVideoStreamType.
         */
        public int streamType;
    }

    public static class RemoteStreamInfo {
        public String userId;
        public int finalLoss;
        public int width;
        public int height;
        public int frameRate;
        public int videoBitrate;
        public int audioSampleRate;
        public int audioBitrate;
        public int jitterBufferDelay;
        public int streamType;
    }
}
