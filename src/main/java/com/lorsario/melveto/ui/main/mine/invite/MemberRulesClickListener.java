/*
 * Forwards taps on the member rules back arrow and passes the tapped view, so onViewClicked can
 * check its id; the debouncing base drops rapid repeat taps.
 */
package com.lorsario.melveto.ui.main.mine.invite;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MemberRulesClickListener extends DebouncingOnClickListener {
  final MemberRulesActivity_ViewBinding binding;
  final MemberRulesActivity activity;

  MemberRulesClickListener(MemberRulesActivity_ViewBinding viewBinding, MemberRulesActivity target) {
    binding = viewBinding;
    activity = target;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
