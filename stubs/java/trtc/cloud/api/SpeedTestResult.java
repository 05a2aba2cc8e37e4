package trtc.cloud.api;

/** Stand-in for Tencent RTC's speed test result (not served; the code only hands it on). */
public class SpeedTestResult {
}
