package com.lorsario.melveto.ui.main.mine.help;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click on a bound GoodsAddressActivity view to the activity's onViewClicked, with
 * debouncing.
 */
class GoodsAddressSecondClickListener extends DebouncingOnClickListener {
  final GoodsAddressActivity target;

  final GoodsAddressActivity_ViewBinding binding;

  GoodsAddressSecondClickListener(GoodsAddressActivity_ViewBinding binding, GoodsAddressActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onViewClicked(view);
  }
}
