/*
 * Passes taps on the complete button to PerfectInfoActivity.onViewClicked, where the btn_complete
 * case checks region and grade before submitting; the debouncing base drops rapid repeats.
 */
package com.lorsario.melveto.ui.register.perfect;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BtnCompleteClickListener extends DebouncingOnClickListener {
    final PerfectInfoActivity_ViewBinding binding;
    final PerfectInfoActivity activity;

    BtnCompleteClickListener(PerfectInfoActivity_ViewBinding binding, PerfectInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
