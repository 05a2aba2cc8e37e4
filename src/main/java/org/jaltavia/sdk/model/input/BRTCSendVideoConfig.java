/*
 * Video send settings with public mutable fields. The defaults are 640x360 at 15 fps, 800 kbps,
 * portrait orientation and H264.
 */
package org.jaltavia.sdk.model.input;

/** Video send settings; bitrate in kbps. */
public class BRTCSendVideoConfig {
    /**
     * Each config gets its own Resolution, so changing width or height here does not affect any
     * other instance.
     */
    public Resolution resolution = new Resolution(640, 360);
    public int bitrate = 800;
    public int fps = 15;
    public ORIENTATION_MODE orientation = ORIENTATION_MODE.ORIENTATION_MODE_PORTRAIT;
    public VideoMode videoMode = VideoMode.H264;

    public enum ORIENTATION_MODE { ORIENTATION_MODE_PORTRAIT, ORIENTATION_MODE_LANDSACPE, ORIENTATION_MODE_ADAPTIVE }

    public enum VideoMode { H264, VP8 }

    public static class Resolution {
        public int width;
        public int height;

        public Resolution(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
