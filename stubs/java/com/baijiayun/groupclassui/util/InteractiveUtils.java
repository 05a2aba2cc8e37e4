// Stand-in for the Baijiayun live SDK (not served by any registry), written from its callers.
package com.baijiayun.groupclassui.util;

import android.graphics.Outline;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class InteractiveUtils {
    private InteractiveUtils() {}

    /** Clips the view to a rounded rectangle (API 21 and up; older devices keep square corners). */
    public static void setRoundCorner(View view, final float radius) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return;
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
    }
}
