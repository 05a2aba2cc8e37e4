/*
 * Binds the fragment's swipe list and refresh layout by id, and releases them again. The
 * constructor fails if either view is missing from source or has another type. unbind nulls both
 * fields and throws IllegalStateException if it is called a second time.
 */
package com.lorsario.melveto.ui.main.mine.collection.direct;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsario.melveto.R;
import com.melveto.refresh.UltimateRefreshView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class DirectLessonFragment_ViewBinding implements Unbinder {
  private DirectLessonFragment target;

  @UiThread
  public DirectLessonFragment_ViewBinding(DirectLessonFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", UltimateRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DirectLessonFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refreshLayout = null;
  }
}
