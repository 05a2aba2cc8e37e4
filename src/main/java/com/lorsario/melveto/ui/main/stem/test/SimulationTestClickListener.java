/*
 * Routes clicks to SimulationTestActivity.onViewClicked through Butter Knife's debouncing base
 * class. That base class ignores further clicks until it re-enables itself on the main thread, so
 * a quick double tap is handled once.
 */
package com.lorsario.melveto.ui.main.stem.test;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SimulationTestClickListener extends DebouncingOnClickListener {
  final SimulationTestActivity_ViewBinding viewBinding;

  final SimulationTestActivity simulationTestActivity;

  SimulationTestClickListener(
    SimulationTestActivity_ViewBinding androidBinding,
    SimulationTestActivity tarActivity) {
    this.viewBinding = androidBinding;
    this.simulationTestActivity = tarActivity;
  }

  @Override
  public void doClick(View view) {
    simulationTestActivity.onViewClicked(view);
  }
}
