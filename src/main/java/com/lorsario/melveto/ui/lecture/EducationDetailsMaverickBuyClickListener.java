/*
 * Wraps the activity so that a tap on the bound view, once ButterKnife's debouncing lets it
 * through, reaches EducationDetailsActivity.onViewClicked with that view.
 */
package com.lorsario.melveto.ui.lecture;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced ButterKnife click binding. It delegates to activity.onViewClicked, so behaviour
 * changes belong there.
 */
class EducationDetailsMaverickBuyClickListener extends DebouncingOnClickListener {
    final EducationDetailsActivity_ViewBinding binding;
    final EducationDetailsActivity activity;

    EducationDetailsMaverickBuyClickListener(EducationDetailsActivity_ViewBinding binding, EducationDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The tapped view itself is passed on, not an id or a copy.
        activity.onViewClicked(view);
    }

}
