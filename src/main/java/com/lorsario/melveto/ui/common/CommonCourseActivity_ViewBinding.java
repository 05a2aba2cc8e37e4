/*
 * Looks up every view CommonCourseActivity binds, stores each one in the activity's fields, and
 * gives iv_left, iv_right and tv_right click listeners that lead to onViewClicked. unbind undoes
 * this. The required-view helpers fail at bind time if an id is missing or has the wrong type, and
 * their message names the field. Binding can be cleared only once.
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

public class CommonCourseActivity_ViewBinding implements Unbinder {
  private CommonCourseActivity target;

  /**
   * These clickable views are kept here so unbind can still reach them to detach their listeners
   * after the activity's fields are nulled.
   */
  private View ivLeftView;

  private View ivRightView;

  private View tvRightView;

  @UiThread
  public CommonCourseActivity_ViewBinding(CommonCourseActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so an error for a missing view
    // shows both uses.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new CommonCourseLeftClickListener(this, target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", ViewSwitcher.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new CommonCourseRightClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new CommonCourseTvRightClickListener(this, target));
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", ViewSwitcher.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", UltimateRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonCourseActivity target = this.target;
    // target is nulled first, so a second unbind throws instead of clearing twice.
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

    // Detaching the listeners stops the views from holding listeners that refer back to the
    // activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
