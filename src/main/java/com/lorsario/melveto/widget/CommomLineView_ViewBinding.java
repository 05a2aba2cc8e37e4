/*
 * Binds six child views of a CommomLineView to its fields by resource id when constructed, and
 * nulls the same six fields on unbind. The single-argument constructor uses the target itself as
 * the view to search.
 */
package com.lorsario.melveto.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsario.melveto.R;

public class CommomLineView_ViewBinding implements Unbinder {
  private CommomLineView target;

  @UiThread
  public CommomLineView_ViewBinding(CommomLineView target) {
    this(target, target);
  }

  @UiThread
  public CommomLineView_ViewBinding(CommomLineView target, View source) {
    this.target = target;

    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.tv_lift = Utils.findRequiredViewAsType(source, R.id.tv_lift, "field 'tv_lift'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    // This is the only view fetched without a type check, so view_line may be any View subclass.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommomLineView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so a repeated unbind throws instead of
    // nulling the fields twice.
    this.target = null;

    target.iv_right = null;
    target.tv_lift = null;
    target.tv_right = null;
    target.view_line = null;
    target.tv_center = null;
    target.icon = null;
  }
}
