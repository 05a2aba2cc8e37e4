// Stand-in for the Baijiayun live SDK (not served by any registry), written from its callers.
package com.baijiayun.liveuibase.utils.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/** Builds a GradientDrawable (sizes in pixels). */
public class DrawableBuilder {
    private final GradientDrawable drawable = new GradientDrawable();
    private int strokeColor, strokeWidth;

    public DrawableBuilder cornerRadius(int radius) { drawable.setCornerRadius(radius); return this; }

    public DrawableBuilder strokeColor(int color) { strokeColor = color; return this; }

    public DrawableBuilder strokeWidth(int width) { strokeWidth = width; return this; }

    public DrawableBuilder solidColor(int color) { drawable.setColor(color); return this; }

    public DrawableBuilder oval() { drawable.setShape(GradientDrawable.OVAL); return this; }

    public Drawable build() {
        if (strokeWidth > 0) drawable.setStroke(strokeWidth, strokeColor);
        return drawable;
    }
}
