/*
 * Holds RTC statistics as public fields; the local and remote lists start empty, not null.
 */
package trtc.cloud.api;

import java.util.ArrayList;

/** Stand-in for Tencent RTC's statistics record (not served). */
public class CloudStatistics {
    public int appCpu;
    public int systemCpu;
    public int rtt;
    public int upLoss;
    public int downLoss;
    public long sendBytes;
    public long receiveBytes;
    public ArrayList<LocalStatistics> localArray = new ArrayList<>();
    public ArrayList<RemoteStatistics> remoteArray = new ArrayList<>();

    public static class LocalStatistics {
        public int width;
        public int height;
        public int frameRate;
        public int videoBitrate;
        public int audioSampleRate;
        public int audioBitrate;
        public int streamType;
    }

    public static class RemoteStatistics {
        public String userId;
        public int finalLoss;
        public int width;
        public int height;
        public int frameRate;
        public int videoBitrate;
        public int audioSampleRate;
        public int audioBitrate;
        public int streamType;
    }
}
