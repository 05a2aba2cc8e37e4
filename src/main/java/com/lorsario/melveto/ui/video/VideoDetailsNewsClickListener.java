/*
 * Sends each debounced click on a bound details-screen view to VideoDetailsActivity.onViewClicked.
 * The ButterKnife superclass has already swallowed repeat taps that arrive too quickly.
 */
package com.lorsario.melveto.ui.video;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoDetailsNewsClickListener extends DebouncingOnClickListener {
  final VideoDetailsActivity_ViewBinding binding;
  final VideoDetailsActivity activity;
  VideoDetailsNewsClickListener(VideoDetailsActivity_ViewBinding binding, VideoDetailsActivity target) {
    this.binding = binding;
    this.activity = target;
  }
  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
