/*
 * Hands each debounced click and its view to NewMobileActivity.onViewClicked, which also receives
 * the back, clear and confirm listeners' clicks of this screen.
 */
package com.lorsario.melveto.ui.main.mine.account.mobile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewMobileGetCodeClickListener extends DebouncingOnClickListener {
    final NewMobileActivity_ViewBinding binding;

    final NewMobileActivity activity;

    NewMobileGetCodeClickListener(NewMobileActivity_ViewBinding binding, NewMobileActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }

}
