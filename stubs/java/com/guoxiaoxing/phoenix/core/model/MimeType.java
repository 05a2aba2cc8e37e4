// Stand-in for the Phoenix picture picker (com.guoxiaoxing.phoenix): media kinds.
package com.guoxiaoxing.phoenix.core.model;

public final class MimeType {
    private MimeType() {
    }

    public static int ofAll() {
        return 0;
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }

    /** ofVideo() for a "video/..." type, else ofImage(). */
    public static int getFileType(String mimeType) {
        return mimeType != null && mimeType.startsWith("video") ? ofVideo() : ofImage();
    }
}
