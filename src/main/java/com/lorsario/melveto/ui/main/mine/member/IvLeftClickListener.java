/*
 * Listener set on the iv_left view by MemberActivity_ViewBinding; the debouncing base class hands
 * accepted clicks to doClick, which forwards the view to MemberActivity.onViewClicked.
 */
package com.lorsario.melveto.ui.main.mine.member;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IvLeftClickListener extends DebouncingOnClickListener {
  final MemberActivity_ViewBinding binding;

  final MemberActivity activity;

  IvLeftClickListener(MemberActivity_ViewBinding binding, MemberActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
