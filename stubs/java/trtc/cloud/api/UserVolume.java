package trtc.cloud.api;

/** Stand-in for Tencent RTC's per-user volume (not served). */
public class UserVolume {
    public String userId;
    public int volume;
}
