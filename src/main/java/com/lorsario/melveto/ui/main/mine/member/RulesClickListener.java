/*
 * Listener set on the tv_member_rules view by MemberActivity_ViewBinding; accepted clicks reach
 * doClick, which forwards the view to MemberActivity.onViewClicked to open the rules screen.
 */
package com.lorsario.melveto.ui.main.mine.member;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RulesClickListener extends DebouncingOnClickListener {
  final MemberActivity_ViewBinding binding;

  final MemberActivity activity;

  RulesClickListener(MemberActivity_ViewBinding binding, MemberActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
