/*
 * Debounced click forwarder: the clicked view goes to NewMobileActivity.onViewClicked, where the
 * back, clear and get-code listeners also end, so only the view tells them apart.
 */
package com.lorsario.melveto.ui.main.mine.account.mobile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewMobileConfirmClickListener extends DebouncingOnClickListener {
    final NewMobileActivity_ViewBinding binding;

    final NewMobileActivity activity;

    NewMobileConfirmClickListener(NewMobileActivity_ViewBinding binding, NewMobileActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }

}
