/*
 * Sends clicks on the forward arrow to the fragment's shared onViewClicked handler, with
 * debouncing so that a burst of taps triggers it once.
 */
package com.lorsario.melveto.ui.main.course.direct;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForwardClickListener extends DebouncingOnClickListener {
    final LessonCalendarFragment_ViewBinding binding;
    final LessonCalendarFragment fragment;
    ForwardClickListener(LessonCalendarFragment_ViewBinding binding, LessonCalendarFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
