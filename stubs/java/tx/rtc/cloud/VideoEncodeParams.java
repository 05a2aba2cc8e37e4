package tx.rtc.cloud;

/** Stand-in for Tencent RTC's video encoder parameters (not served). */
public class VideoEncodeParams {
    public int videoProfile;
    public int bitrate;
    public int fps;
    public int orientation;
}
