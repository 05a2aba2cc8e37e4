/*
 * Assigns the fragment's recycler and refreshLayout fields from the given root view, matched by id
 * and type. unbind clears both fields again.
 */
package com.lorsario.melveto.ui.lecture.lesson;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsario.melveto.R;
import com.melveto.refresh.UltimateRefreshView;

public class LecturerVideoLessonFragment_ViewBinding implements Unbinder {
  private LecturerVideoLessonFragment target;

  @UiThread
  public LecturerVideoLessonFragment_ViewBinding(LecturerVideoLessonFragment target, View source) {
    this.target = target;

    // Both lookups are required, so a missing or wrongly typed view makes the constructor fail.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", UltimateRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LecturerVideoLessonFragment target = this.target;
    // target also marks whether the binding is live: unbind nulls it, so a second call throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refreshLayout = null;
  }
}
