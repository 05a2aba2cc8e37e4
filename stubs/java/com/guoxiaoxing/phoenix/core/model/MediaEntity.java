// Stand-in for the Phoenix picture picker (com.guoxiaoxing.phoenix): one picked image or video.
package com.guoxiaoxing.phoenix.core.model;

import java.io.Serializable;

public class MediaEntity implements Serializable {
    private final String localPath;
    private final String mimeType;
    private final long duration;

    public MediaEntity(String localPath, String mimeType, long duration) {
        this.localPath = localPath;
        this.mimeType = mimeType;
        this.duration = duration;
    }

    public String getLocalPath() {
        return localPath;
    }

    /** The file handed back; this stand-in compresses nothing, so it is the picked file itself. */
    public String getFinalPath() {
        return localPath;
    }

    /** For example "image/jpeg" or "video/mp4". */
    public String getMimeType() {
        return mimeType;
    }

    /** Video length in milliseconds, 0 for images or when it cannot be read. */
    public long getDuration() {
        return duration;
    }
}
