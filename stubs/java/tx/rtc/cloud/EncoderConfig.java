package tx.rtc.cloud;

/** Stand-in for Tencent RTC's encoder set-up (not served): the listener handed to initEncoder is one. */
public abstract class EncoderConfig {
}
