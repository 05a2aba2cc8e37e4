package com.lorsario.melveto.widget.badge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Icon with a red count in its top right corner. The count shows while setShowNum(true) and the
 * number is above 0; more than 99 shows as "99+". A new number or state shows after redraw().
 */
public class BadgeView extends AppCompatImageView {
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int badgeNum;
    private boolean showNum;

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(9 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setBadgeNum(int badgeNum) {
        this.badgeNum = badgeNum;
    }

    public void setShowNum(boolean showNum) {
        this.showNum = showNum;
    }

    public void redraw() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!showNum || badgeNum <= 0) {
            return;
        }
        float radius = textPaint.getTextSize();
        float cx = getWidth() - radius;
        canvas.drawCircle(cx, radius, radius, circlePaint);
        String text = badgeNum > 99 ? "99+" : String.valueOf(badgeNum);
        canvas.drawText(text, cx, radius - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
    }
}
