/*
 * Binds HotCourseListActivity's back icon, title, list and refresh view from the inflated layout,
 * failing at construction if any id is missing or has the wrong type. The back icon gets a
 * debounced listener that calls the activity's onViewClicked. unbind nulls the four fields and
 * removes that listener; a second call finds target null and throws.
 */
package com.lorsario.melveto.ui.main.home.hot;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsario.melveto.R;
import com.melveto.refresh.UltimateRefreshView;

public class HotCourseListActivity_ViewBinding implements Unbinder {
  private HotCourseListActivity target;

  private View backView;

  @UiThread
  public HotCourseListActivity_ViewBinding(final HotCourseListActivity target, View source) {
    this.target = target;

    View view;
    // Fetched once as a plain View so the same instance is cast into the field and kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    backView = view;
    view.setOnClickListener(new BackClickListener(this, target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", UltimateRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotCourseListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.recycler = null;
    target.refreshLayout = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
