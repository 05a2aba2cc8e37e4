/*
 * Debounced click listener for EducationDetailsActivity; repeated taps in quick succession are
 * filtered by the ButterKnife base before doClick forwards the view.
 */
package com.lorsario.melveto.ui.lecture;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EducationDetailsHomeClickListener extends DebouncingOnClickListener {
    final EducationDetailsActivity_ViewBinding binding;
    final EducationDetailsActivity activity;

    EducationDetailsHomeClickListener(EducationDetailsActivity_ViewBinding binding, EducationDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The tapped view goes to the shared onViewClicked handler, which can tell controls apart
        // by it.
        activity.onViewClicked(view);
    }

}
