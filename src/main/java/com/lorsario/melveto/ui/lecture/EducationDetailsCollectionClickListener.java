/*
 * Click listener whose debouncing ButterKnife base filters quick repeat taps, then hands the
 * tapped view to EducationDetailsActivity for handling.
 */
package com.lorsario.melveto.ui.lecture;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EducationDetailsCollectionClickListener extends DebouncingOnClickListener {
    final EducationDetailsActivity_ViewBinding binding;
    final EducationDetailsActivity activity;

    EducationDetailsCollectionClickListener(EducationDetailsActivity_ViewBinding binding, EducationDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity decides what to do from the view it receives, not from this class.
        activity.onViewClicked(view);
    }

}
