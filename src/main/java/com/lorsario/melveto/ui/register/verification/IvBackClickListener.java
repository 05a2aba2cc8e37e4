/*
 * Debounced click handler for the back icon. It forwards the view to the activity's onViewClicked,
 * whose iv_back case finishes the screen.
 */
package com.lorsario.melveto.ui.register.verification;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IvBackClickListener extends DebouncingOnClickListener{
    final VerificationCodeActivity_ViewBinding binding;
    final VerificationCodeActivity activity;

    IvBackClickListener(VerificationCodeActivity_ViewBinding binding, VerificationCodeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
