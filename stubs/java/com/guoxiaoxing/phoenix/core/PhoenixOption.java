// Stand-in for the Phoenix picture picker (com.guoxiaoxing.phoenix): picker options and start.
package com.guoxiaoxing.phoenix.core;

import android.app.Activity;
import android.content.Intent;

import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.guoxiaoxing.phoenix.core.model.MimeType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Options for {@link PickerActivity}. Read here: file type, pick limits, columns, thumbnail
 * size, the already picked media, the video length and file size filters. Accepted and ignored
 * (no such features in this stand-in): theme, preview, camera cell, animation, compression and
 * click sound.
 */
public class PhoenixOption implements Serializable {
    public static final int THEME_DEFAULT = 0;
    public static final int TYPE_PICK_MEDIA = 1;
    public static final int TYPE_TAKE_PICTURE = 2;
    public static final int TYPE_BROWSER_PICTURE = 3;
    public static final String EXTRA_RESULT = "phoenix.result";
    static final String EXTRA_OPTION = "phoenix.option";
    static final String EXTRA_TYPE = "phoenix.type";

    int fileType = MimeType.ofAll();
    int maxPickNumber = 9;
    int minPickNumber = 0;
    int spanCount = 4;
    int thumbnailHeight = 160;
    int thumbnailWidth = 160;
    int videoFilterTime;
    int mediaFilterSize;
    ArrayList<MediaEntity> pickedMediaList = new ArrayList<>();

    public PhoenixOption theme(int theme) {
        return this;
    }

    /** MimeType.ofAll(), ofImage() or ofVideo(). */
    public PhoenixOption fileType(int fileType) {
        this.fileType = fileType;
        return this;
    }

    public PhoenixOption maxPickNumber(int maxPickNumber) {
        this.maxPickNumber = maxPickNumber;
        return this;
    }

    public PhoenixOption minPickNumber(int minPickNumber) {
        this.minPickNumber = minPickNumber;
        return this;
    }

    public PhoenixOption spanCount(int spanCount) {
        this.spanCount = spanCount;
        return this;
    }

    public PhoenixOption enablePreview(boolean enable) {
        return this;
    }

    public PhoenixOption enableCamera(boolean enable) {
        return this;
    }

    public PhoenixOption enableAnimation(boolean enable) {
        return this;
    }

    public PhoenixOption enableCompress(boolean enable) {
        return this;
    }

    public PhoenixOption compressPictureFilterSize(int kb) {
        return this;
    }

    public PhoenixOption compressVideoFilterSize(int kb) {
        return this;
    }

    /** Thumbnail height in pixels. */
    public PhoenixOption thumbnailHeight(int thumbnailHeight) {
        this.thumbnailHeight = thumbnailHeight;
        return this;
    }

    public PhoenixOption thumbnailWidth(int thumbnailWidth) {
        this.thumbnailWidth = thumbnailWidth;
        return this;
    }

    public PhoenixOption enableClickSound(boolean enable) {
        return this;
    }

    /** Media shown as already picked (the picker) or the media to show (the browser). */
    public PhoenixOption pickedMediaList(List<MediaEntity> list) {
        pickedMediaList = new ArrayList<>(list);
        return this;
    }

    /** Longest video shown, in seconds; 0 shows all. */
    public PhoenixOption videoFilterTime(int seconds) {
        this.videoFilterTime = seconds;
        return this;
    }

    /** Largest file shown, in KB; 0 shows all. */
    public PhoenixOption mediaFilterSize(int kb) {
        this.mediaFilterSize = kb;
        return this;
    }

    /**
     * Opens the picker (TYPE_PICK_MEDIA), the camera (TYPE_TAKE_PICTURE) or a viewer of the picked
     * media (TYPE_BROWSER_PICTURE). Picked media come back to activity.onActivityResult with
     * requestCode and RESULT_OK; read them with Phoenix.result(data).
     */
    public void start(Activity activity, int type, int requestCode) {
        Intent intent = new Intent(activity, PickerActivity.class)
                .putExtra(EXTRA_OPTION, this)
                .putExtra(EXTRA_TYPE, type);
        activity.startActivityForResult(intent, requestCode);
    }
}
