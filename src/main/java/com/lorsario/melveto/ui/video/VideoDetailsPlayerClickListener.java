/*
 * Relays a debounced click from a bound details-screen view to VideoDetailsActivity.onViewClicked.
 * The ButterKnife debouncing parent ignores clicks that follow too closely.
 */
package com.lorsario.melveto.ui.video;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoDetailsPlayerClickListener extends DebouncingOnClickListener {
  final VideoDetailsActivity_ViewBinding binding;
  final VideoDetailsActivity activity;
  VideoDetailsPlayerClickListener(VideoDetailsActivity_ViewBinding binding, VideoDetailsActivity target) {
    this.binding = binding;
    this.activity = target;
  }
  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
