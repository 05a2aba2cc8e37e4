package trtc.cloud.api;

/** Stand-in for Tencent RTC's network quality record (not served; the code only hands it on). */
public class NetworkQuality {
}
