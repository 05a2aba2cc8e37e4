/*
 * Like the other lecturer homepage listeners, this forwards a debounced click with its view to the
 * activity's onViewClicked. The bodies are identical, so only the view passed in sets this click
 * apart.
 */
package com.lorsario.melveto.ui.lecture.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LecturerHomepageFollowClickListener extends DebouncingOnClickListener {
    final LecturerHomepageActivity_ViewBinding binding;

    final LecturerHomepageActivity activity;

    LecturerHomepageFollowClickListener(LecturerHomepageActivity_ViewBinding binding,
                                        LecturerHomepageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        this.activity.onViewClicked(p0);
    }
}
