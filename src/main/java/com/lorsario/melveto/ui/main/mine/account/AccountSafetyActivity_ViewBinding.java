/*
 * Wires AccountSafetyActivity's views and clicks. The constructor looks up each view by id in
 * source, stores it in the activity's field and attaches a click listener that forwards to
 * onViewClicked; unbind reverses this. The four clickable views are also kept here, so unbind can
 * still detach their listeners after it has cleared the activity's fields.
 */
package com.lorsario.melveto.ui.main.mine.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsario.melveto.R;
import com.lorsario.melveto.widget.CommomLineView1;

public class AccountSafetyActivity_ViewBinding implements Unbinder {
  private AccountSafetyActivity target;

  private View viewIvLeft;

  private View viewClvChange;

  private View viewClvModify;

  private View viewClvWx;

  @UiThread
  public AccountSafetyActivity_ViewBinding(AccountSafetyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source; the quoted text names the field
    // and method for that error.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before assigning it, and fails on a type
    // mismatch.
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    view.setOnClickListener(new AccountSafetyLeftClickListener(this, target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clv_change, "field 'clvChange' and method 'onViewClicked'");
    target.clvChange = Utils.castView(view, R.id.clv_change, "field 'clvChange'", CommomLineView1.class);
    viewClvChange = view;
    view.setOnClickListener(new AccountSafetyChangeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.clv_modify, "field 'clvModify' and method 'onViewClicked'");
    target.clvModify = Utils.castView(view, R.id.clv_modify, "field 'clvModify'", CommomLineView1.class);
    viewClvModify = view;
    view.setOnClickListener(new AccountSafetyModifyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.clv_wx, "field 'clvWx' and method 'onViewClicked'");
    target.clvWx = Utils.castView(view, R.id.clv_wx, "field 'clvWx'", CommomLineView1.class);
    viewClvWx = view;
    view.setOnClickListener(new AccountSafetyWxClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSafetyActivity target = this.target;
    // A second unbind call fails here, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.clvChange = null;
    target.clvModify = null;
    target.clvWx = null;

    // Each listener holds the activity, so detaching them drops those references from the views.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewClvChange.setOnClickListener(null);
    viewClvChange = null;
    viewClvModify.setOnClickListener(null);
    viewClvModify = null;
    viewClvWx.setOnClickListener(null);
    viewClvWx = null;
  }
}
