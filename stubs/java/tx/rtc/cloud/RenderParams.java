package tx.rtc.cloud;

/** Stand-in for Tencent RTC's local render parameters (not served). */
public class RenderParams {
    public int rotation;
    public int mirrorType;
}
