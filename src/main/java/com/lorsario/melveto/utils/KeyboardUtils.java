/*
 * Hides an activity's soft keyboard using a window token, taken from the focused view or, when
 * nothing has focus, from the decor view. hideKeyboard only delegates.
 */
package com.lorsario.melveto.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Hides the soft keyboard of a screen.
 */
public class KeyboardUtils {

    public static void hideSoftInput(AppCompatActivity activity) {
        View focus = activity.getCurrentFocus();
        // The decor view belongs to the same window, so its token works for hiding when no view
        // has focus.
        if (focus == null) {
            focus = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without the input method service there is nothing to hide, so the call is skipped.
        if (imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public static void hideKeyboard(AppCompatActivity activity) {
        hideSoftInput(activity);
    }
}
