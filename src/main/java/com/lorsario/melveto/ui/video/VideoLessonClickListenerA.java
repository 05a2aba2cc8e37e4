/*
 * Forwards a click to the lesson activity's onViewClicked. ButterKnife's DebouncingOnClickListener
 * drops further clicks until the current one has been handled.
 */
package com.lorsario.melveto.ui.video;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoLessonClickListenerA extends DebouncingOnClickListener {
  private final VideoLessonActivity_ViewBinding binding;

  private final VideoLessonActivity target;

  VideoLessonClickListenerA(VideoLessonActivity_ViewBinding binding, VideoLessonActivity activity) {
    this.binding = binding;
    this.target = activity;
  }

  @Override
  public void doClick(View view) {
    this.target.onViewClicked(view);
  }
}
