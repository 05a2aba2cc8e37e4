/*
 * Butter Knife binding for RefundReasonActivity. The constructor looks up each required view in
 * the given root, stores it in the activity's field and attaches the two click listeners, keeping
 * those two views so unbind can detach them. unbind nulls the activity's view fields and
 * listeners, and it may run only once.
 */
package com.lorsario.melveto.ui.main.order.reason;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsario.melveto.R;

public class RefundReasonActivity_ViewBinding implements Unbinder {
  private RefundReasonActivity target;

  private View ivLeftView;
  private View confirmView;

  @UiThread
  public RefundReasonActivity_ViewBinding(final RefundReasonActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the quoted text names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new IvLeftClickListener(this, target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new ConfirmClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundReasonActivity target = this.target;
    // A second unbind fails here, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.reason = null;
    target.recycler = null;
    target.btnConfirm = null;

    // Clearing the listeners drops their references to this binding and to the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
