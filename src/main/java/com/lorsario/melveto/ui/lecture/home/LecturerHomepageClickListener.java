/*
 * Debounced click listener that passes the clicked view to the lecturer homepage activity's
 * onViewClicked, so that method receives which view was tapped.
 */
package com.lorsario.melveto.ui.lecture.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LecturerHomepageClickListener extends DebouncingOnClickListener {
    final LecturerHomepageActivity_ViewBinding binding;

    final LecturerHomepageActivity activity;

    LecturerHomepageClickListener(LecturerHomepageActivity_ViewBinding binding,
                                  LecturerHomepageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        this.activity.onViewClicked(p0);
    }
}
