/*
 * Sends taps on the confirm button, after Butter Knife's debouncing base lets them through, to
 * RefundReasonActivity.onViewClicked, which tells the buttons apart by view id.
 */
package com.lorsario.melveto.ui.main.order.reason;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmClickListener extends DebouncingOnClickListener {
  final RefundReasonActivity_ViewBinding binding;

  final RefundReasonActivity activity;

  ConfirmClickListener(RefundReasonActivity_ViewBinding binding,
      RefundReasonActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
