/*
 * Debounced click listener that hands a tap to the details screen's onViewClicked with the tapped
 * view; DebouncingOnClickListener drops quick repeat taps, so one tap triggers one action.
 */
package com.lorsario.melveto.ui.video;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoDetailsMaverickBuyClickListener extends DebouncingOnClickListener {
  final VideoDetailsActivity_ViewBinding binding;
  final VideoDetailsActivity activity;
  VideoDetailsMaverickBuyClickListener(VideoDetailsActivity_ViewBinding binding, VideoDetailsActivity target) {
    this.binding = binding;
    this.activity = target;
  }
  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
