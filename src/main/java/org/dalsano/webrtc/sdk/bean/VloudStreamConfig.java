package org.dalsano.webrtc.sdk.bean;

import com.baijiayun.CalledByNative;
import com.baijiayun.utils.LogUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stream configuration
 */

public class VloudStreamConfig
{
    /**
     * Starts empty and is replaced by whatever the constructor receives.
     */
    private String audioCodec = ""; // Audio codec
    private String videoCodec = ""; // Video codec
    private VideoStreamType videoStreamType = VideoStreamType.BIG; // The bit stream: SUB, BIG

    private boolean audioProcessing = true;
    private boolean audioNack = false;
    private boolean audioRedundancy = false;

    private final String streamId; // Stream ID
    private boolean hasVideo;    // Whether to include video: true, false
    private boolean hasAudio;    // Whether to include audio: true, false
    private boolean videoEnable; // Whether video can be sent or received at the moment: true, false
    private boolean audioEnable; // Whether audio can be sent or received at the moment: true, false
    private int audioBandwidth; // Audio bandwidth
    private int videoBandwidth; // Video bandwidth
    private int fps;            // Frame rate

    private VideoLevel videoLevel = VideoLevel.NONE;
    private String analysis = "";
    
    /**
     * Set only by the constructor. build() passes the builder's value, which is MAINTAIN_FRAMERATE
     * unless it was changed, or null if setDegradationPreference(null) was called.
     */
    private VloudDegradationPreference degradationPreference;

    /**
     * Fixed at construction. build() passes its resolution count, so right after build() this
     * equals b().size().
     */
    private final int videoStreamCount;
    /**
     * This is this config's own list. build() fills it smallest area first. b() hands out this
     * same list, so changes made by callers show up here.
     */
    private ArrayList<VideoInfo> resolutions;
    
    /**
     * This is the builder's own map object, not a copy, so a later setExtras on that builder also
     * changes this config's extras.
     */
    private Map<String, String> extras;
    
    /**
     * Gets the frame rate
     */
    @CalledByNative
    public int a() {
        return fps;
    }

    /**
     * Gets the video resolutions
     */
    @CalledByNative
    public ArrayList<VideoInfo> b() {
        return resolutions;
    }
    
    /**
     * Gets the number of video streams
     */
    @CalledByNative
    public int c() {
        return videoStreamCount;
    }
    
    /**
     * @param streamId       Stream ID
     * @param hasVideo       Whether to include video: true: yes, false: no
     * @param hasAudio       Whether to include audio: true: yes, false: no
     * @param videoEnable    Whether video can be sent or received at the moment: true: yes, false: no
     * @param audioEnable    Whether audio can be sent or received at the moment: true: yes, false: no
     * @param audioBandwidth Audio bandwidth
     * @param videoBandwidth Video bandwidth
     * @param videoStreamCount Number of video streams
     * @param videoStreamType Bit stream: BIG, SUB
     * @param audioProcessing Whether audio processing is open: true, false
     * @param extras Custom extension fields
     */
    @CalledByNative
    private VloudStreamConfig(final String streamId,
                              final boolean hasVideo,
                              final boolean hasAudio,
                              final boolean videoEnable,
                              final boolean audioEnable,
                              final String audioCodec,
                              final String videoCodec,
                              final int fps,
                              final int audioBandwidth,
                              final int videoBandwidth,
                              final VideoInfo[] resolutions,
                              final int videoStreamCount,
                              final VideoStreamType videoStreamType,
                              final boolean audioProcessing,
                              final boolean audioNack,
                              final boolean audioRedundancy,
                              final VideoLevel videoLevel,
                              final String analysis,
                              final Map<String,String> extras,
                              final VloudDegradationPreference degradationPreference) {

        // Called from native code and by build(). build() always passes VideoLevel.NONE and an
        // empty analysis string.
        this.streamId = streamId;
        this.hasVideo = hasVideo;
        this.hasAudio = hasAudio;
        this.videoEnable = videoEnable;
        this.audioEnable = audioEnable;
        this.audioCodec = audioCodec;
        this.videoCodec = videoCodec;
        this.audioBandwidth = audioBandwidth;
        this.videoBandwidth = videoBandwidth;
        this.fps = fps;
        this.videoStreamCount = videoStreamCount;
        this.videoStreamType = videoStreamType;
        this.audioProcessing = audioProcessing;
        this.audioNack = audioNack;
        this.audioRedundancy = audioRedundancy;
        this.videoLevel = videoLevel;
        this.analysis = analysis;
        // resolutions must not be null. The array is copied into a new list, so later writes to
        // the array do not reach this config.
        this.resolutions = new ArrayList<>(Arrays.asList(resolutions));
        this.extras = extras;
        this.degradationPreference = degradationPreference;
    }
    
    /**
     * Defaults: audio and video are both included and enabled, the stream type is BIG, audio
     * processing is on, degradation is MAINTAIN_FRAMERATE, and there are no resolutions.
     */
    public static class Builder
    {
        public static Builder create() {
            return new Builder();
        }

        private String streamId;            // Stream ID
        private boolean hasVideo = true;    // Whether to include video: true, false
        private boolean hasAudio = true;    // Whether to include audio: true, false
        private boolean videoEnable = true; // Whether video can be sent or received at the moment: true, false
        private boolean audioEnable = true; // Whether audio can be sent or received at the moment: true, false
        private String audioCodec = ""; // Audio codec
        private String videoCodec = ""; // Video codec
        private int audioBandwidth;     // Audio bandwidth
        private int videoBandwidth;     // Video bandwidth
        private VideoStreamType videoStreamType = VideoStreamType.BIG; // Video streams: SUB, BIG
        // When both are non-zero, build() adds this resolution with an unset bitrate
        private int resolutionWidth = 0;
        private int resolutionHeight = 0;
        private ArrayList<VideoInfo> resolutions = new ArrayList<>();
        private boolean audioProcessing = true;
        private boolean audioNack = false;
        private boolean audioRedundancy = false;
        private Map<String, String> extras = new HashMap<>();
        private VloudDegradationPreference degradationPreference = VloudDegradationPreference.MAINTAIN_FRAMERATE;

        /**
         * Zero unless setFps is called. It is passed to the config unchanged.
         */
        private int fps;                    // frame rate
        private String analysis;
    
        private Builder() {
    
        }
        
        public Builder setAudioCodec(String audioCodec)
        {
            this.audioCodec = audioCodec;
            return this;
        }
        
        public Builder setVideoCodec(String videoCodec)
        {
            this.videoCodec = videoCodec;
            return this;
        }
        
        public Builder setAudioBandwidth(int audioBandwidth)
        {
            this.audioBandwidth = audioBandwidth;
            return this;
        }

        /**
         * Merges into the existing map instead of replacing it, and a repeated key takes the newer
         * value. Booleans are stored as the strings true or false. A null map or null value throws
         * NullPointerException.
         */
        public Builder setExtras(Map<String, Boolean> newExtras)
        {
            for (Map.Entry<String, Boolean> e : newExtras.entrySet()) {
                this.extras.put(e.getKey(), e.getValue().toString());
            }
            return this;
        }
        
        public Builder setAudioProcessing(boolean audioProcessing) 
        {
            this.audioProcessing = audioProcessing;
            return this;
        }

        public Builder setAudioNack(boolean audioNack)
        {
            this.audioNack = audioNack;
            return this;
        }

        public Builder setDegradationPreference(VloudDegradationPreference newDegradationPreference)
        {
            this.degradationPreference = newDegradationPreference;
            return this;
        }

        /**
         * Each call adds one layer. Call order does not matter because build() sorts the list by
         * area.
         */
        public Builder addResolution(int videoWidth, int videoHeight, int videoBandwidth)
        {
            this.resolutions.add(new VideoInfo(videoWidth,videoHeight,videoBandwidth));
            return this;
        }

        public Builder setStreamId(String streamId)
        {
            this.streamId = streamId;
            return this;
        }
        
        public Builder setHasAudio(boolean hasAudio) 
        {
            this.hasAudio = hasAudio;
            return this;
        }
        
        public Builder setHasVideo(boolean hasVideo) 
        {
            this.hasVideo = hasVideo;
            return this;
        }
        
        public Builder setFps(int fps) 
        {
            this.fps = fps;
            return this;
        }

        public VloudStreamConfig build() {
            if(this.resolutionHeight != 0 && this.resolutionWidth != 0)
            {
                this.resolutions.add(new VideoInfo(this.resolutionWidth,this.resolutionHeight,-1));
            }

            // Sorts ascending by pixel area, so the smallest layer comes first. Equal areas keep
            // their insertion order because Collections.sort is stable.
            Collections.sort(this.resolutions);

            VideoInfo[] resolutionsEncoding = new VideoInfo[this.resolutions.size() ];
            boolean isUnSet = false;
            int tempVideoBandwidth = 0;
            this.resolutions.toArray(resolutionsEncoding);
            // Example: 320x180 at 300 and 640x360 at 800 give a video bandwidth of 1100. If either
            // bitrate were -1, the builder's own videoBandwidth would be kept.
            for (VideoInfo temp : resolutionsEncoding)
            {
                if(temp.a() == -1){
                    isUnSet = true;
                }
                // An unset entry's -1 is added too, but in that case the sum is thrown away.
                tempVideoBandwidth += temp.a();
            }
            // The summed bitrates only replace the video bandwidth when every resolution has one
            this.videoBandwidth = isUnSet ? this.videoBandwidth : tempVideoBandwidth;

            // Replaces a null stream type with BIG, the same value the field starts with.
            if(this.videoStreamType == null)
            {
                this.videoStreamType = VideoStreamType.BIG;
            }
            // Logged after the bandwidth and stream type are settled, so the log shows the values
            // the config receives.
            LogUtil.i("VloudStreamConfig", this.toString());
            // The stream count is the list size, so it always equals the number of array entries
            // passed.
            return new VloudStreamConfig(this.streamId, this.hasVideo, this.hasAudio, this.videoEnable, this.audioEnable, this.audioCodec,this.videoCodec, this.fps, this.audioBandwidth, this.videoBandwidth, resolutionsEncoding, this.resolutions.size(), this.videoStreamType, this.audioProcessing, this.audioNack, this.audioRedundancy,VideoLevel.NONE,"", this.extras, this.degradationPreference);
        }

        @Override
        public String toString() {
            StringBuilder str = new StringBuilder();
            str.append("streamId: ").append(this.streamId).append("; ");
            str.append("hasVideo: ").append(this.hasVideo).append("; ");
            str.append("hasAudio: ").append(this.hasAudio).append("; ");
            str.append("videoEnable: ").append(this.videoEnable).append("; ");
            str.append("audioEnable: ").append(this.audioEnable).append("; ");
            str.append("audioCodec: ").append(this.audioCodec).append("; ");
            str.append("videoCodec: ").append(this.videoCodec).append("; ");
            str.append("audioBandWidth: ").append(this.audioBandwidth).append("; ");
            str.append("videoBandWidth: ").append(this.videoBandwidth).append("; ");
            str.append("fps: ").append(this.fps).append("; ");
            str.append("resolutions: ");
            for(VideoInfo videoInfo: this.resolutions)
            {
                // Prints width x height only; bitrates are not logged.
                str.append("[").append(videoInfo.c()).append("x").append(videoInfo.b()).append("]");
            }
            str.append("; ");
            str.append("videoStreamCount: ").append(this.resolutions.size()).append("; ");
            str.append("videoStreamType: ").append(this.videoStreamType).append("; ");
            str.append("audioProcessing: ").append(this.audioProcessing).append("; ");
            str.append("audioNack: ").append(this.audioNack).append("; ");
            str.append("analysis: ").append(this.analysis).append("; ");
            str.append("audioRedundancy: ").append(this.audioRedundancy).append("; ");
            str.append("degradationPreference: ").append(this.degradationPreference).append("; ");
            return str.toString();
        }
    }
    
    /**
     * Video resolution
     */
    public static class VideoInfo implements Comparable<VideoInfo>
    {
        private int width;   // Video width
        private int height;  // Video height
        private int bitrate; // Video bitrate

        /**
         * A bitrate of -1 marks it as unset, which makes build() keep the builder's own video
         * bandwidth instead of the sum.
         */
        @CalledByNative("VideoInfo")
        public VideoInfo(int width, int height, int bitrate){

            this.width = width;
            this.height = height;
            this.bitrate = bitrate;
        }
        
        /**
         * Gets the video bitrate
         *
         * @return bitrate, -1 if unset
         */
        @CalledByNative("VideoInfo")
        public int a()
        {
            return bitrate;
        }
    
        /**
         * Gets the video height
         */
        @CalledByNative("VideoInfo")
        public int b()
        {
            return height;
        }
    
        /**
         * Get video width
         */
        @CalledByNative("VideoInfo")
        public int c() {
            return width;
        }
    
        /**
         * Orders video resolutions by area
         *
         * @param videoInfo resolution to compare with
         * @return difference of the two areas
         */
        @Override
        public int compareTo(VideoInfo videoInfo) {

            // Example: 640x360 is 230400 and 1280x720 is 921600, so the first sorts before the
            // second. 400x300 and 300x400 compare equal.
            int area1 = this.width * this.height;
            int area2 = videoInfo.width * videoInfo.height;
            return area1 - area2;
        }
    }

    /**
     * The bit stream
     */
    public enum VideoStreamType {
        
        /**
         * Low quality stream
         */
        SUB,
        
        /**
         * High quality stream
         */
        BIG;
    
        @SuppressWarnings("unused")
        @CalledByNative("VideoStreamType")
        static VideoStreamType fromNativeIndex(int nativeIndex) {
            // Any value other than 0 or 1 falls back to BIG, so for example 7 yields BIG instead
            // of throwing.
            if(nativeIndex != 0 && nativeIndex != 1)nativeIndex = VideoStreamType.BIG.ordinal();
            return VideoStreamType.values()[nativeIndex];
        }
    }
    
    /**
     * Video layer
     */
    public enum VideoLevel
    {
        /**
         * High definition stream
         */
        MAIN,
        
        /**
         * Standard stream
         */
        MID,
        
        /**
         * Low definition stream
         */
        LOW,

        /**
         * very low definition stream
         */
        TINY,

        /**
         * No stream
         */
        NONE;
    
        @SuppressWarnings("unused")
        @CalledByNative("VideoLevel")
        static VideoLevel fromNativeIndex(int nativeIndex) {
            // nativeIndex must be 0 to 4. The values() lookup throws
            // ArrayIndexOutOfBoundsException for anything else.
            return VideoLevel.values()[nativeIndex];
        }
    }

    public enum VloudDegradationPreference {
        DISABLED,
        MAINTAIN_FRAMERATE,
        MAINTAIN_RESOLUTION,
        BALANCED;

        @SuppressWarnings("unused")
        @CalledByNative("VloudDegradationPreference")
        static VloudDegradationPreference fromNativeIndex(int nativeIndex) {
            // Values outside 0 to 3 fall back to BALANCED, so for example -1 or 4 yields BALANCED.
            if(nativeIndex < DISABLED.ordinal() || nativeIndex > BALANCED.ordinal())
            nativeIndex = BALANCED.ordinal();
            return VloudDegradationPreference.values()[nativeIndex];
        }
    }
}
