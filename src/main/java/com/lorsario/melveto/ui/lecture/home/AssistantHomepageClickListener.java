/*
 * Passes each debounced click to the assistant homepage activity's no-argument onViewClicked, so
 * the activity is never told which view was clicked.
 */
package com.lorsario.melveto.ui.lecture.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AssistantHomepageClickListener extends DebouncingOnClickListener {
    final AssistantHomepageActivity_ViewBinding binding;

    final AssistantHomepageActivity activity;

    AssistantHomepageClickListener(AssistantHomepageActivity_ViewBinding binding, AssistantHomepageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        this.activity.onViewClicked();
    }
}
