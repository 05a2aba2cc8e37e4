/*
 * Finds recycler and refreshLayout by id in the source view and stores them in the live lesson
 * fragment's fields, throwing with the field name if a view is missing or of the wrong type.
 * unbind sets both fields back to null.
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

public class LecturerLiveLessonFragment_ViewBinding implements Unbinder {
  private LecturerLiveLessonFragment target;

  @UiThread
  public LecturerLiveLessonFragment_ViewBinding(LecturerLiveLessonFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", UltimateRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LecturerLiveLessonFragment target = this.target;
    // Clearing target on the first unbind makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refreshLayout = null;
  }
}
