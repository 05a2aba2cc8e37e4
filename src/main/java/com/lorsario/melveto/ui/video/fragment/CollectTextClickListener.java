/*
 * Forwards clicks on the collection text to IntroduceFragment.onViewClicked with the clicked view,
 * so it shares a handler with the icon; rapid repeat clicks are dropped.
 */
package com.lorsario.melveto.ui.video.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CollectTextClickListener extends DebouncingOnClickListener {
  final IntroduceFragment_ViewBinding binding;
  final IntroduceFragment fragment;

  CollectTextClickListener(IntroduceFragment_ViewBinding binding, IntroduceFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
