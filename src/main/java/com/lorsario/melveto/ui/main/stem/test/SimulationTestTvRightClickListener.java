/*
 * Click handler for a SimulationTestActivity view that forwards each click it accepts to the
 * activity's onViewClicked.
 */
package com.lorsario.melveto.ui.main.stem.test;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SimulationTestTvRightClickListener extends DebouncingOnClickListener {
  final /* synthetic */ SimulationTestActivity_ViewBinding binding;
  final /* synthetic */ SimulationTestActivity activity;

  SimulationTestTvRightClickListener(SimulationTestActivity_ViewBinding simulationTestActivity_ViewBinding, SimulationTestActivity simulationTestActivity) {
    this.binding = simulationTestActivity_ViewBinding;
    this.activity = simulationTestActivity;
  }

  /**
   * DebouncingOnClickListener calls doClick only for clicks it lets through, so quick repeat taps
   * do not reach the activity.
   */
  @Override // butterknife.internal.DebouncingOnClickListener
  public void doClick(View view) {
    // The clicked view is passed along, so one onViewClicked serves several listeners.
    this.activity.onViewClicked(view);
  }
}
