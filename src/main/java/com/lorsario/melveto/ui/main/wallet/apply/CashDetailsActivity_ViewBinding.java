/*
 * Binds CashDetailsActivity's seven view fields and attaches click listeners to the back icon and
 * btn_know. Lookups throw if a required id is missing or has the wrong type. unbind clears target
 * first so a second call throws, then nulls the fields and detaches both listeners.
 */
package com.lorsario.melveto.ui.main.wallet.apply;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsario.melveto.R;

public class CashDetailsActivity_ViewBinding implements Unbinder {
  private CashDetailsActivity target;

  private View viewLeft;

  private View viewKnow;

  @UiThread
  public CashDetailsActivity_ViewBinding(final CashDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewLeft = view;
    // The back icon and btn_know each get their own listener class, built with this binding and
    // the target.
    view.setOnClickListener(new CashDetailsClickListener(this, target));
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvAccountNumber = Utils.findRequiredViewAsType(source, R.id.tv_account_number, "field 'tvAccountNumber'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_know, "field 'btnKnow' and method 'onViewClicked'");
    target.btnKnow = Utils.castView(view, R.id.btn_know, "field 'btnKnow'", Button.class);
    viewKnow = view;
    view.setOnClickListener(new CashDetailsSecondClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CashDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.ivLogo = null;
    target.tvMoney = null;
    target.tvAccount = null;
    target.tvAccountNumber = null;
    target.tvName = null;
    target.btnKnow = null;

    // Detaching the listeners stops the two clickable views from referring back to the activity.
    viewLeft.setOnClickListener(null);
    viewLeft = null;
    viewKnow.setOnClickListener(null);
    viewKnow = null;
  }
}
