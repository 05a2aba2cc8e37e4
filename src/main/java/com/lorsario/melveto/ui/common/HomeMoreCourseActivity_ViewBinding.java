/*
 * Links HomeMoreCourseActivity's annotated fields to views found in the given root view, and
 * attaches debounced click listeners to the three clickable views, each forwarding to
 * onViewClicked. The constructor must run before the activity reads any bound field. unbind undoes
 * it by clearing the fields and removing the listeners, and it can succeed only once.
 */
package com.lorsario.melveto.ui.common;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsario.melveto.R;
import com.melveto.refresh.UltimateRefreshView;

public class HomeMoreCourseActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. That is how a second unbind is detected.
   */
  private HomeMoreCourseActivity target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners.
   */
  private View ivLeftView;

  private View ivRightView;

  private View tvRightView;

  @UiThread
  public HomeMoreCourseActivity_ViewBinding(final HomeMoreCourseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is not in the layout. The text names
    // both the field and the method, so the error shows which binding failed.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before it is assigned.
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // Each listener is given the binding and the target, and it dispatches clicks to
    // target.onViewClicked.
    view.setOnClickListener(new ViewLeftClickListener(this, target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", ViewSwitcher.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new ViewRightClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new TvRightClickListener(this, target));
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", ViewSwitcher.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", UltimateRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMoreCourseActivity target = this.target;
    // A second call throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.edtSearch = null;
    target.content = null;
    target.ivRight = null;
    target.tvRight = null;
    target.right = null;
    target.recycler = null;
    target.refreshLayout = null;

    // Removing the listeners means the views stop holding objects that reference the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
