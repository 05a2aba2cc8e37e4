/*
 * Click listener that forwards the clicked view to EducationDetailsActivity; the ButterKnife
 * debouncing base filters rapid repeat taps before doClick is reached.
 */
package com.lorsario.melveto.ui.lecture;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EducationDetailsBuyFreeClickListener extends DebouncingOnClickListener {
    final EducationDetailsActivity_ViewBinding binding;
    final EducationDetailsActivity activity;

    EducationDetailsBuyFreeClickListener(EducationDetailsActivity_ViewBinding binding, EducationDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed along so the activity can tell which control fired.
        activity.onViewClicked(view);
    }

}
