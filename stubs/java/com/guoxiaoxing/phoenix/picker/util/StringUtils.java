// Stand-in for the Phoenix picture picker (com.guoxiaoxing.phoenix): text view helper (a Kotlin object).
package com.guoxiaoxing.phoenix.picker.util;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

public final class StringUtils {
    public static final StringUtils INSTANCE = new StringUtils();

    private StringUtils() {
    }

    /** Puts the drawable at its own size on side index of the text: 0 left, 1 top, 2 right, 3 bottom. */
    public void modifyTextViewDrawable(TextView v, Drawable drawable, int index) {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        Drawable[] sides = new Drawable[4];
        sides[index] = drawable;
        v.setCompoundDrawables(sides[0], sides[1], sides[2], sides[3]);
    }
}
