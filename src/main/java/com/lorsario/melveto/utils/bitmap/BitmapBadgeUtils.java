package com.lorsario.melveto.utils.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Draws a red round count badge onto the top-right corner of an icon.
 */
public class BitmapBadgeUtils {

    /**
     * Returns a copy of icon; when showBadge is true the copy carries text in a red badge whose
     * height is 40% of the icon's shorter side, widened to fit longer text.
     */
    public static Bitmap drawBadge(Context context, Bitmap icon, boolean showBadge, String text) {
        Bitmap result = icon.copy(Bitmap.Config.ARGB_8888, true);
        if (!showBadge) {
            return result;
        }
        Canvas canvas = new Canvas(result);
        float radius = Math.min(result.getWidth(), result.getHeight()) * 0.2f;
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(radius * 1.3f);
        textPaint.setTextAlign(Paint.Align.CENTER);
        float halfWidth = Math.max(radius, textPaint.measureText(text) / 2 + radius * 0.4f);
        float centerX = result.getWidth() - halfWidth;
        Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        badgePaint.setColor(Color.RED);
        canvas.drawRoundRect(centerX - halfWidth, 0, centerX + halfWidth, radius * 2, radius, radius, badgePaint);
        float baseline = radius - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, centerX, baseline, textPaint);
        return result;
    }
}
