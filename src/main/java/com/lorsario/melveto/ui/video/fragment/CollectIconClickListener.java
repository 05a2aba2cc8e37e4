/*
 * Forwards clicks on the collection icon to IntroduceFragment.onViewClicked with the clicked view,
 * while the debouncing base class drops rapid repeat clicks.
 */
package com.lorsario.melveto.ui.video.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CollectIconClickListener extends DebouncingOnClickListener {
  final IntroduceFragment_ViewBinding binding;
  final IntroduceFragment fragment;

  CollectIconClickListener(IntroduceFragment_ViewBinding binding, IntroduceFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
