/*
 * Forwards a click on a bound details-screen view to VideoDetailsActivity.onViewClicked. The
 * ButterKnife debouncing base class first drops rapid repeat clicks.
 */
package com.lorsario.melveto.ui.video;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailsViewClickListener extends DebouncingOnClickListener {
  final VideoDetailsActivity_ViewBinding binding;
  final VideoDetailsActivity activity;
  DetailsViewClickListener(VideoDetailsActivity_ViewBinding binding, VideoDetailsActivity target) {
    this.binding = binding;
    this.activity = target;
  }
  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
