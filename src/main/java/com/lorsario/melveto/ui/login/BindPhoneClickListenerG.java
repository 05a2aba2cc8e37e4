/*
 * Forwards a click on one BindPhoneActivity view to the activity's shared onViewClicked handler,
 * with butterknife's debouncing base class filtering rapid repeat clicks.
 */
package com.lorsario.melveto.ui.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindPhoneClickListenerG extends DebouncingOnClickListener {
    final BindPhoneActivity_ViewBinding binding;

    final BindPhoneActivity activity;

    BindPhoneClickListenerG(BindPhoneActivity_ViewBinding bindPhoneActivity_ViewBinding, BindPhoneActivity bindPhoneActivity) {
        this.binding = bindPhoneActivity_ViewBinding;
        this.activity = bindPhoneActivity;
    }

    /**
     * Runs only after the base class accepts the click; the activity tells views apart by their
     * id.
     */
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
