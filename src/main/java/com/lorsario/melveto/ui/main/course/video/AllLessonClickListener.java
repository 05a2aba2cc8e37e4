/*
 * Forwards clicks on the accumulated-hours row to the fragment's onViewClicked, through
 * ButterKnife's debouncing listener so a quick double tap yields one call.
 */
package com.lorsario.melveto.ui.main.course.video;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AllLessonClickListener extends DebouncingOnClickListener {
    final AllLessonFragment_ViewBinding binding;
    final AllLessonFragment fragment;

    AllLessonClickListener(AllLessonFragment_ViewBinding binding, AllLessonFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked();
    }

}
