/*
 * Sets a content view's height to the bottom edge of the window's visible area, so the view
 * shrinks when the soft keyboard covers part of the window. assistView builds an instance that
 * stays reachable through the layout listener it registers. Each layout pass applies a new height
 * only when that edge moved.
 */
package com.lorsario.melveto.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 解决软键盘遮挡内容的问题
 *
 */

public class SoftInputAdjuster {

    private View contentView;
    /**
     * Starts at 0, so the first layout pass with a nonzero visible bottom sets the height.
     */
    private int usableHeightPrevious;
    private ViewGroup.LayoutParams frameLayoutParams;

    public static void assistView(View contentViews) {
        new SoftInputAdjuster(contentViews);
    }

    private SoftInputAdjuster(View sview) {
        this.contentView = sview;
        this.contentView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this));
        this.frameLayoutParams = this.contentView.getLayoutParams();
    }

    final void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != this.usableHeightPrevious) {
            this.frameLayoutParams.height = usableHeightNow;
            this.contentView.requestLayout();
            this.usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect rect = new Rect();
        this.contentView.getWindowVisibleDisplayFrame(rect);
        // Uses bottom rather than height so the area above the visible frame, such as a status
        // bar, is included.
        return rect.bottom;
    }

    public static boolean hasNavigationBar(Context context) {
        boolean hasNavigationBar1 = false;
        Resources resources = context.getResources();
        // The framework flag gives the default, and the qemu.hw.mainkeys property read by
        // reflection overrides it. "1" means no bar and "0" means a bar; any other value or a
        // reflection failure keeps the default.
        int identifier = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        if (identifier > 0) {
            hasNavigationBar1 = resources.getBoolean(identifier);
        }

        try {
            Class systemProperties = Class.forName("android.os.SystemProperties");
            Method getMethod = systemProperties.getMethod("get", new Class[]{String.class});
            String mainKeys = (String) getMethod.invoke(systemProperties, new Object[]{"qemu.hw.mainkeys"});
            if ("1".equals(mainKeys)) {
                hasNavigationBar1 = false;
            } else if ("0".equals(mainKeys)) {
                hasNavigationBar1 = true;
            }
        } catch (ClassNotFoundException e) {
            ;
        } catch (NoSuchMethodException e) {
            ;
        } catch (IllegalAccessException e) {
            ;
        } catch (InvocationTargetException e) {
            ;
        } catch (Exception e) {
            ;
        }

        return hasNavigationBar1;
    }
}
