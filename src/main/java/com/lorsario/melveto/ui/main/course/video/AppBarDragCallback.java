/*
 * Always answers true from canDrag, so AllLessonFragment's app bar can be dragged by touch
 * whatever state its scrolling content is in.
 */
package com.lorsario.melveto.ui.main.course.video;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.AppBarLayout;

class AppBarDragCallback extends AppBarLayout.Behavior.DragCallback {
    final AllLessonFragment fragment;

    AppBarDragCallback(AllLessonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
        return true;
    }
}
