/*
 * Sends debounced taps on the clear-unread control to MessageFragment.onViewClicked, holding the
 * binding and the fragment it was created with.
 */
package com.lorsario.melveto.ui.main.stem;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClearUnreadClickListener extends DebouncingOnClickListener {
  final MessageFragment_ViewBinding binding;

  final MessageFragment fragment;

  ClearUnreadClickListener(MessageFragment_ViewBinding binding,
      MessageFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onViewClicked(p0);
  }
}
