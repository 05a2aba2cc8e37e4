// Stand-in for the Baijiayun live SDK (not served by any registry), written from its callers.
package com.baijiayun.liveuibase.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

public final class ThemeDataUtil {
    private ThemeDataUtil() {}

    /**
     * The colour the context's theme gives the attribute; when the theme lacks it, the SDK's
     * default for it: a white container, a blue product colour and white text on it (grey for
     * any other attribute).
     */
    public static int getColorFromThemeConfigByAttrId(Context context, int attrId) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attrId, value, true)) return defaultColor(context.getResources().getResourceEntryName(attrId));
        return value.resourceId != 0 ? ContextCompat.getColor(context, value.resourceId) : value.data;
    }

    private static int defaultColor(String attr) {
        switch (attr) {
            case "base_theme_brand_container_color":
                return Color.WHITE;
            case "base_theme_live_product_color":
                return 0xFF1565C0;
            case "base_theme_dialog_positive_text_color":
                return Color.WHITE;
            default:
                return Color.GRAY;
        }
    }
}
