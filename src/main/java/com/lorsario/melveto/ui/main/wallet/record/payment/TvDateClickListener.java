/*
 * Forwards debounced taps on the date label to the fragment's onViewClicked, which opens the month
 * picker.
 */
package com.lorsario.melveto.ui.main.wallet.record.payment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TvDateClickListener extends DebouncingOnClickListener {
  final PaymentsFragment_ViewBinding binding;

  final PaymentsFragment fragment;

  TvDateClickListener(PaymentsFragment_ViewBinding binding, PaymentsFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked();
  }
}
