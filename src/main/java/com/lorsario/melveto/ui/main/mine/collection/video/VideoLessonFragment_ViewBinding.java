/*
 * Binds the fragment's grid and refresh layout by id, and releases them again. The constructor
 * fails if either view is missing from source or has another type. unbind nulls both fields and
 * throws IllegalStateException on a second call.
 */
package com.lorsario.melveto.ui.main.mine.collection.video;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsario.melveto.R;
import com.melveto.refresh.UltimateRefreshView;

public class VideoLessonFragment_ViewBinding implements Unbinder {
  private VideoLessonFragment target;

  @UiThread
  public VideoLessonFragment_ViewBinding(VideoLessonFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", UltimateRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoLessonFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refreshLayout = null;
  }
}
