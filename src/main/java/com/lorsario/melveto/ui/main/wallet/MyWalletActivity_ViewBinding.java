/*
 * Binds MyWalletActivity's views. The constructor looks up each required view in the source
 * layout, casts it and assigns it to the activity field. Six of these views also get a debouncing
 * click listener that forwards to onViewClicked. The clickable views are kept here so unbind can
 * detach their listeners and drop every reference, and unbind works only once.
 */
package com.lorsario.melveto.ui.main.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsario.melveto.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  /**
   * Kept only so unbind can clear this view's listener; the same holds for the five view fields
   * below.
   */
  private View backView;

  private View cashView;

  private View makeMoneyView;

  private View commissionView;

  private View recordView;

  private View bindingView;

  @UiThread
  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    View view;
    // If the view is missing, ButterKnife throws, and the description string names the field and
    // method in the message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new IvBackClickListener(this, target));
    // Display-only views get no listener and are not kept in a field here.
    target.tvAmountMoney = Utils.findRequiredViewAsType(source, R.id.tv_amount_money, "field 'tvAmountMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cash, "field 'tvCash' and method 'onViewClicked'");
    target.tvCash = Utils.castView(view, R.id.tv_cash, "field 'tvCash'", TextView.class);
    cashView = view;
    view.setOnClickListener(new CashClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_make_money, "field 'tvMakeMoney' and method 'onViewClicked'");
    target.tvMakeMoney = Utils.castView(view, R.id.tv_make_money, "field 'tvMakeMoney'", TextView.class);
    makeMoneyView = view;
    view.setOnClickListener(new MakeMoneyClickListener(this, target));
    target.tvCommissionTotal = Utils.findRequiredViewAsType(source, R.id.tv_commission_total, "field 'tvCommissionTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_commission, "field 'rlCommission' and method 'onViewClicked'");
    target.rlCommission = Utils.castView(view, R.id.rl_commission, "field 'rlCommission'", RelativeLayout.class);
    commissionView = view;
    view.setOnClickListener(new CommissionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_record, "field 'rlRecord' and method 'onViewClicked'");
    target.rlRecord = Utils.castView(view, R.id.rl_record, "field 'rlRecord'", RelativeLayout.class);
    recordView = view;
    view.setOnClickListener(new RecordClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_binding, "field 'rlBinding' and method 'onViewClicked'");
    target.rlBinding = Utils.castView(view, R.id.rl_binding, "field 'rlBinding'", RelativeLayout.class);
    bindingView = view;
    view.setOnClickListener(new BindingClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWalletActivity target = this.target;
    // A second call throws, because the target was already set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvAmountMoney = null;
    target.tvCash = null;
    target.tvMakeMoney = null;
    target.tvCommissionTotal = null;
    target.rlCommission = null;
    target.rlRecord = null;
    target.rlBinding = null;

    // Clearing the listeners releases the listener objects, which hold the activity, so a view
    // that outlives the binding no longer refers to it.
    backView.setOnClickListener(null);
    backView = null;
    cashView.setOnClickListener(null);
    cashView = null;
    makeMoneyView.setOnClickListener(null);
    makeMoneyView = null;
    commissionView.setOnClickListener(null);
    commissionView = null;
    recordView.setOnClickListener(null);
    recordView = null;
    bindingView.setOnClickListener(null);
    bindingView = null;
  }
}
