/*
 * Routes clicks on the calendar-up icon to the fragment's onViewClicked, passing the view so the
 * fragment can tell which control fired; repeat clicks are debounced.
 */
package com.lorsario.melveto.ui.main.course.direct;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CalendarUpClickListener extends DebouncingOnClickListener {
    final LessonCalendarFragment_ViewBinding binding;
    final LessonCalendarFragment fragment;
    CalendarUpClickListener(LessonCalendarFragment_ViewBinding binding, LessonCalendarFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
