/*
 * Passes a debounced click from a bound details-screen view to VideoDetailsActivity.onViewClicked.
 * The ButterKnife base class filters out quick repeat taps before doClick runs.
 */
package com.lorsario.melveto.ui.video;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoDetailsBuyFreeClickListener extends DebouncingOnClickListener {
  final VideoDetailsActivity_ViewBinding binding;
  final VideoDetailsActivity activity;
  VideoDetailsBuyFreeClickListener(VideoDetailsActivity_ViewBinding binding, VideoDetailsActivity target) {
    this.binding = binding;
    this.activity = target;
  }
  @Override public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
