/*
 * Forwards a debounced click, with the clicked view, to the lecturer homepage activity's
 * onViewClicked. Three listeners here make that same call, so the view argument is what differs
 * between them.
 */
package com.lorsario.melveto.ui.lecture.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LecturerHomepageShareClickListener extends DebouncingOnClickListener {
    final LecturerHomepageActivity_ViewBinding binding;

    final LecturerHomepageActivity activity;

    LecturerHomepageShareClickListener(LecturerHomepageActivity_ViewBinding binding,
                                       LecturerHomepageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        this.activity.onViewClicked(p0);
    }
}
