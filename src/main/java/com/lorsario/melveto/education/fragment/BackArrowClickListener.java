/*
 * Passes each click that ButterKnife's debouncing lets through to the chat room fragment's
 * onViewClicked, with the view that was tapped.
 */
package com.lorsario.melveto.education.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackArrowClickListener extends DebouncingOnClickListener {
  final ChatRoomRootFragment_ViewBinding binding;
  final ChatRoomRootFragment target;

  BackArrowClickListener(ChatRoomRootFragment_ViewBinding binding, ChatRoomRootFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
