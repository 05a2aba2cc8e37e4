/*
 * Connects PaymentOrderActivity's fields to its layout and later undoes it. The constructor looks
 * up each field by id from the source view, and for the six clickable ones also keeps the view in
 * its own field and installs a listener that calls onViewClicked. unbind clears the activity's
 * fields, detaches those listeners and drops its own references; it may run only once per binding.
 */
package com.lorsario.melveto.ui.main.order.payment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsario.melveto.R;

/**
 * Binds PaymentOrderActivity's views by id and routes its six clickable views to onViewClicked,
 * one Order*ClickListener each.
 */
public class PaymentOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to reject a second call.
   */
  private PaymentOrderActivity target;

  /**
   * The clickable views are kept separately so unbind can still detach their listeners after the
   * activity's fields are nulled.
   */
  private View viewIvLeft;

  private View viewClvAddress;

  private View viewTvAdd;

  private View viewIvWeChat;

  private View viewIvAlipay;

  private View viewTvPayment;

  @UiThread
  public PaymentOrderActivity_ViewBinding(PaymentOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'layoutRoot'", ConstraintLayout.class);
    // Clickable views are found and cast in two steps because the same View is also stored and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    // Each listener holds this binding and the activity; clicks reach onViewClicked, which
    // switches on the view id.
    view.setOnClickListener(new OrderIvLeftClickListener(this, target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clv_address, "field 'clvAddress' and method 'onViewClicked'");
    target.clvAddress = Utils.castView(view, R.id.clv_address, "field 'clvAddress'", ConstraintLayout.class);
    viewClvAddress = view;
    view.setOnClickListener(new OrderClvAddressClickListener(this, target));
    target.viewSwitcher = Utils.findRequiredViewAsType(source, R.id.viewSwitcher, "field 'viewSwitcher'", ViewSwitcher.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    viewTvAdd = view;
    view.setOnClickListener(new OrderTvAddClickListener(this, target));
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_weChat, "field 'ivWeChat' and method 'onViewClicked'");
    target.ivWeChat = Utils.castView(view, R.id.iv_weChat, "field 'ivWeChat'", ImageView.class);
    viewIvWeChat = view;
    view.setOnClickListener(new OrderIvWeChatClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_alipay, "field 'ivAlipay' and method 'onViewClicked'");
    target.ivAlipay = Utils.castView(view, R.id.iv_alipay, "field 'ivAlipay'", ImageView.class);
    viewIvAlipay = view;
    view.setOnClickListener(new OrderIvAlipayClickListener(this, target));
    target.tvPaymentMoney = Utils.findRequiredViewAsType(source, R.id.tv_payment_money, "field 'tvPaymentMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_payment, "field 'tvPayment' and method 'onViewClicked'");
    target.tvPayment = Utils.castView(view, R.id.tv_payment, "field 'tvPayment'", TextView.class);
    viewTvPayment = view;
    view.setOnClickListener(new OrderTvPaymentClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentOrderActivity target = this.target;
    // A second unbind fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is nulled, so reading one after unbind gives null.
    target.layoutRoot = null;
    target.ivLeft = null;
    target.tvTitle = null;
    target.clvAddress = null;
    target.viewSwitcher = null;
    target.tvName = null;
    target.tvMobile = null;
    target.tvAddress = null;
    target.tvAdd = null;
    target.recycler = null;
    target.tvDiscount = null;
    target.tvMoney = null;
    target.ivWeChat = null;
    target.ivAlipay = null;
    target.tvPaymentMoney = null;
    target.tvPayment = null;

    // Listeners are removed so the views no longer reach the activity through them.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewClvAddress.setOnClickListener(null);
    viewClvAddress = null;
    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
    viewIvWeChat.setOnClickListener(null);
    viewIvWeChat = null;
    viewIvAlipay.setOnClickListener(null);
    viewIvAlipay = null;
    viewTvPayment.setOnClickListener(null);
    viewTvPayment = null;
  }
}
