/*
 * Click listener that sends the tapped view on to EducationDetailsActivity, with the ButterKnife
 * debouncing base filtering fast repeat taps first.
 */
package com.lorsario.melveto.ui.lecture;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EducationDetailsTitleClickListener extends DebouncingOnClickListener {
    final EducationDetailsActivity_ViewBinding binding;
    final EducationDetailsActivity activity;

    EducationDetailsTitleClickListener(EducationDetailsActivity_ViewBinding binding, EducationDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity receives the view itself so it can tell which control was tapped.
        activity.onViewClicked(view);
    }

}
