/*
 * Binds PurchasePaymentActivity's view fields to views found under a source view, wires click
 * handling, and reverses both in unbind. The constructor looks up each id, casts the view to the
 * field's type and assigns it on the target. Seven clickable views also get a
 * DebouncingOnClickListener that calls target.onViewClicked, and they are kept in private fields.
 * unbind nulls the target's view fields and detaches those listeners, and it may run only once.
 */
package com.lorsario.melveto.ui.main.order.payment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsario.melveto.R;

public class PurchasePaymentActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null target marks the binding as cleared.
   */
  private PurchasePaymentActivity target;

  /**
   * Each clickable view is kept here, apart from the target's fields, so unbind can still remove
   * its listener after those fields are nulled.
   */
  private View viewClvAddress;

  private View viewIvLeft;

  private View viewTvDiscount;

  private View viewIvWeChat;

  private View viewTvPayment;

  private View viewTvAdd;

  private View viewIvAlipay;

  /**
   * Must run on the UI thread. findRequiredView and findRequiredViewAsType throw
   * IllegalStateException naming the field when an id is missing from source, and castView throws
   * when the view has another type, so the layout and the fields must agree.
   */
  @UiThread
  public PurchasePaymentActivity_ViewBinding(final PurchasePaymentActivity target, View source) {
    this.target = target;

    View view;
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'layoutRoot'", ConstraintLayout.class);
    // Every clickable view follows one pattern: look it up, cast it into the target field,
    // remember it in a private field, then attach a listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    // The debouncing base class ignores clicks that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.viewSwitcher = Utils.findRequiredViewAsType(source, R.id.viewSwitcher, "field 'viewSwitcher'", ViewSwitcher.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clv_address, "field 'clvAddress' and method 'onViewClicked'");
    target.clvAddress = Utils.castView(view, R.id.clv_address, "field 'clvAddress'", ConstraintLayout.class);
    viewClvAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    viewTvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are only looked up and cast.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_discount, "field 'tvDiscount' and method 'onViewClicked'");
    target.tvDiscount = Utils.castView(view, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    viewTvDiscount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlDiscount = Utils.findRequiredViewAsType(source, R.id.rl_discount, "field 'rlDiscount'", RelativeLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_weChat, "field 'ivWeChat' and method 'onViewClicked'");
    target.ivWeChat = Utils.castView(view, R.id.iv_weChat, "field 'ivWeChat'", ImageView.class);
    viewIvWeChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_alipay, "field 'ivAlipay' and method 'onViewClicked'");
    target.ivAlipay = Utils.castView(view, R.id.iv_alipay, "field 'ivAlipay'", ImageView.class);
    viewIvAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPaymentMoney = Utils.findRequiredViewAsType(source, R.id.tv_payment_money, "field 'tvPaymentMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_payment, "field 'tvPayment' and method 'onViewClicked'");
    target.tvPayment = Utils.castView(view, R.id.tv_payment, "field 'tvPayment'", TextView.class);
    viewTvPayment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPayment = Utils.findRequiredViewAsType(source, R.id.ll_payment, "field 'llPayment'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchasePaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the target's view fields are null, so the activity must not touch them.
    target.layoutRoot = null;
    target.ivLeft = null;
    target.tvTitle = null;
    target.tvName = null;
    target.viewSwitcher = null;
    target.tvMobile = null;
    target.tvAddress = null;
    target.clvAddress = null;
    target.tvAdd = null;
    target.recycler = null;
    target.tvDiscount = null;
    target.rlDiscount = null;
    target.tvMoney = null;
    target.ivWeChat = null;
    target.ivAlipay = null;
    target.tvPaymentMoney = null;
    target.tvPayment = null;
    target.llPayment = null;

    // Listeners are detached through the saved views because the target's fields were nulled
    // above.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewClvAddress.setOnClickListener(null);
    viewClvAddress = null;
    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
    viewTvDiscount.setOnClickListener(null);
    viewTvDiscount = null;
    viewIvWeChat.setOnClickListener(null);
    viewIvWeChat = null;
    viewIvAlipay.setOnClickListener(null);
    viewIvAlipay = null;
    viewTvPayment.setOnClickListener(null);
    viewTvPayment = null;
  }
}
