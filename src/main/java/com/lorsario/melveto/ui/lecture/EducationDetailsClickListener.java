/*
 * Forwards clicks to EducationDetailsActivity through the ButterKnife debouncing listener, which
 * drops rapid repeat taps before doClick is called.
 */
package com.lorsario.melveto.ui.lecture;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EducationDetailsClickListener extends DebouncingOnClickListener {
    final EducationDetailsActivity_ViewBinding binding;
    final EducationDetailsActivity activity;

    EducationDetailsClickListener(EducationDetailsActivity_ViewBinding binding, EducationDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Passing the view lets one activity handler serve several listeners.
        activity.onViewClicked(view);
    }

}
