/*
 * Forwards the user agreement text's click to PsdLoginActivity.onViewClicked, after butterknife's
 * debouncing filter.
 */
package com.lorsario.melveto.ui.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PsdUserAgreementClickListener extends DebouncingOnClickListener {
    final PsdLoginActivity_ViewBinding binding;

    final PsdLoginActivity activity;

    PsdUserAgreementClickListener(PsdLoginActivity_ViewBinding psdLoginActivity_ViewBinding, PsdLoginActivity psdLoginActivity) {
        this.binding = psdLoginActivity_ViewBinding;
        this.activity = psdLoginActivity;
    }

    /**
     * For tv_user, the activity requests agreement type 2.
     */
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
