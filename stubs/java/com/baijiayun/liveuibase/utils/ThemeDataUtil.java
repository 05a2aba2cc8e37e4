// Stand-in for the Baijiayun live SDK (not served by any registry), written from its callers.
package com.baijiayun.liveuibase.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

public final class ThemeDataUtil {
    private ThemeDataUtil() {}

    /** The colour the context's theme gives the attribute; grey when the theme lacks it. */
    public static int getColorFromThemeConfigByAttrId(Context context, int attrId) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attrId, value, true)) return Color.GRAY;
        return value.resourceId != 0 ? ContextCompat.getColor(context, value.resourceId) : value.data;
    }
}
