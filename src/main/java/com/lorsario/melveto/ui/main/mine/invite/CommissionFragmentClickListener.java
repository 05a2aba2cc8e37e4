/*
 * Forwards taps on the commission tab's month text to CommissionFragment.onViewClicked, which
 * opens the month picker; the debouncing base drops rapid repeat taps.
 */
package com.lorsario.melveto.ui.main.mine.invite;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommissionFragmentClickListener extends DebouncingOnClickListener {
  final CommissionFragment_ViewBinding binding;
  final CommissionFragment fragment;

  CommissionFragmentClickListener(CommissionFragment_ViewBinding viewBinding, CommissionFragment target) {
    binding = viewBinding;
    fragment = target;
  }

  @Override
  public void doClick(View p0) {
    fragment.onViewClicked();
  }
}
