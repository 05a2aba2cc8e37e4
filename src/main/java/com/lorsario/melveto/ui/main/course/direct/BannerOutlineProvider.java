package com.lorsario.melveto.ui.main.course.direct;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Rounds the banner's corners: the outline is the banner's visible on-screen size with radius 40,
 * as on the all-lessons tab.
 */
class BannerOutlineProvider extends ViewOutlineProvider {
    final LessonCalendarFragment fragment;

    BannerOutlineProvider(LessonCalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        outline.setRoundRect(new Rect(0, 0, rect.right - rect.left, rect.bottom - rect.top), 40);
    }
}
