/*
 * Forwards back-icon clicks to MyCouponActivity.onViewClicked; extending DebouncingOnClickListener
 * lets ButterKnife filter rapid repeated clicks before doClick runs.
 */
package com.lorsario.melveto.ui.main.mine.coupon;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyCouponLeftClickListener extends DebouncingOnClickListener {
  final MyCouponActivity_ViewBinding binding;

  final MyCouponActivity activity;

  MyCouponLeftClickListener(MyCouponActivity_ViewBinding binding, MyCouponActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked();
  }
}
