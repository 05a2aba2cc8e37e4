/*
 * Forwards debounced clicks on the portrait request layout to the fragment's onViewClicked;
 * ChatRoomRootFragment_ViewBinding attaches it in its constructor and removes it in unbind.
 */
package com.lorsario.melveto.education.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RequestClickListener extends DebouncingOnClickListener {
  final ChatRoomRootFragment_ViewBinding binding;
  final ChatRoomRootFragment target;

  RequestClickListener(ChatRoomRootFragment_ViewBinding binding, ChatRoomRootFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
