/*
 * Debounced click listener holding a LoginActivity and its binding. doClick hands the view
 * straight to onViewClicked, which decides by view id.
 */
package com.lorsario.melveto.ui.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginQqClickListener extends DebouncingOnClickListener {
    final LoginActivity_ViewBinding binding;

    final LoginActivity activity;

    LoginQqClickListener(LoginActivity_ViewBinding loginActivity_ViewBinding, LoginActivity activity) {
        this.binding = loginActivity_ViewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
