/*
 * Hands clicks on the previous arrow to the fragment's onViewClicked, and the debouncing base
 * class filters out quick repeat taps.
 */
package com.lorsario.melveto.ui.main.course.direct;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PreviousClickListener extends DebouncingOnClickListener {
    final LessonCalendarFragment_ViewBinding binding;
    final LessonCalendarFragment fragment;
    PreviousClickListener(LessonCalendarFragment_ViewBinding binding, LessonCalendarFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
