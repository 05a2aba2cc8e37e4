package tx.rtc.cloud;

/** Stand-in for Tencent RTC's push settings (not served; the code only hands it on). */
public class PushConfig {
}
