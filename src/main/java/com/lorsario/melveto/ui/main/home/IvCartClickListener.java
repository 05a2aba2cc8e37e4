/*
 * Debouncing click listener that the binding attaches to the cart icon. Each accepted click is
 * forwarded to HomeFragment.onViewClicked, which switches on the view id.
 */
package com.lorsario.melveto.ui.main.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IvCartClickListener extends DebouncingOnClickListener {
  final HomeFragment_ViewBinding binding;

  final HomeFragment fragment;

  IvCartClickListener(HomeFragment_ViewBinding binding, HomeFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    this.fragment.onViewClicked(p0);
  }
}
