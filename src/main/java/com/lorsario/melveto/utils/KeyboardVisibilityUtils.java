/*
 * Shows or hides an activity's soft keyboard through InputMethodManager, and tells whether the
 * keyboard is up or whether a touch fell outside an edit text. Every hide path ends in
 * hideKeyboardFromToken, which needs only a window token, taken from the focused view, the decor
 * view or a given edit text. Whether the keyboard is showing is judged from window geometry, not
 * asked of the input method.
 */
package com.lorsario.melveto.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows, hides and detects the soft keyboard of a screen.
 */
public class KeyboardVisibilityUtils {

    public static void showKeyboard(AppCompatActivity activity) {
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Showing needs a focused view to type into; with none focused, nothing happens.
        if (focus != null && imm != null) {
            imm.showSoftInput(focus, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideKeyboard(AppCompatActivity activity) {
        View focus = activity.getCurrentFocus();
        // Any view of the window carries the same token, so the decor view stands in when nothing
        // has focus.
        if (focus == null) {
            focus = activity.getWindow().getDecorView();
        }
        hideKeyboardFromToken(activity, focus.getWindowToken());
    }

    public static void hideKeyboardForEditText(AppCompatActivity activity, EditText editText) {
        hideKeyboardFromToken(activity, editText.getWindowToken());
        // Focus is cleared after the keyboard is hidden, so the edit text is no longer the focused
        // view.
        editText.clearFocus();
    }

    public static void hideKeyboardFromToken(Activity activity, IBinder token) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(token, 0);
        }
    }

    /** The keyboard counts as showing when it covers more than a quarter of the window. */
    public static boolean isKeyboardShowing(AppCompatActivity activity) {
        View root = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        // The visible frame ends where the keyboard begins, so root height minus frame bottom is
        // the covered height. For example, a root of 2000 with bottom 1200 gives 800, which is
        // more than 500, so the keyboard counts as showing.
        root.getWindowVisibleDisplayFrame(visible);
        int height = root.getRootView().getHeight();
        return height - visible.bottom > height / 4;
    }

    /** True when v is an edit text and the touch falls outside its bounds on screen. */
    public static boolean isTouchOutsideEditText(View v, MotionEvent event) {
        if (!(v instanceof EditText)) {
            return false;
        }
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        float x = event.getRawX();
        float y = event.getRawY();
        // Raw coordinates are screen-based, matching getLocationOnScreen. A touch exactly on an
        // edge counts as inside.
        return x < location[0] || x > location[0] + v.getWidth() || y < location[1] || y > location[1] + v.getHeight();
    }
}
