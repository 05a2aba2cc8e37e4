/*
 * Decodes a bitmap from a stream as RGB_565, rewinding streams that support mark and returning
 * null instead of throwing when memory runs out.
 */
package com.lorsario.melveto.utils.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * bitmap utility class
 *
 */
public class BitmapDecoder {

    public static Bitmap decodeBitmap(InputStream is) {
        Bitmap bitmap = null;

        BitmapFactory.Options options = new BitmapFactory.Options();
        // RGB_565 uses 2 bytes per pixel, so a 1000x1000 image takes about 2 MB instead of 4 MB
        // with ARGB_8888.
        options.inPreferredConfig = Bitmap.Config.RGB_565;

        try {
            if (is.markSupported()) {
                // Rewinds to the last mark so bytes read earlier are decoded again; a failed reset
                // is only printed and decoding goes on from the current position.
                is.reset();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            bitmap = BitmapFactory.decodeStream(is, null, options);
        } catch (OutOfMemoryError e) {
            // On out-of-memory bitmap stays null, and that null is what the caller receives.
            e.printStackTrace();
        }

        return bitmap;
    }

}
