/*
 * Forwards taps on the iv_left icon to the activity's onViewClicked, which finishes the
 * transaction record screen.
 */
package com.lorsario.melveto.ui.main.wallet.record;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IvLeftClickListener extends DebouncingOnClickListener {
  final TransactionRecordActivity_ViewBinding binding;

  final TransactionRecordActivity activity;

  IvLeftClickListener(TransactionRecordActivity_ViewBinding binding, TransactionRecordActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * DebouncingOnClickListener drops rapid repeat taps before it calls doClick.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
