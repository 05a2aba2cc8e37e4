/*
 * Forwards clicks on the accumulated-hours row to the calendar fragment's shared onViewClicked
 * handler, and the debouncing base class drops rapid repeat clicks before doClick runs.
 */
package com.lorsario.melveto.ui.main.course.direct;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccumulatedHoursClickListener extends DebouncingOnClickListener {
    final LessonCalendarFragment_ViewBinding binding;
    final LessonCalendarFragment fragment;
    AccumulatedHoursClickListener(LessonCalendarFragment_ViewBinding binding, LessonCalendarFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
