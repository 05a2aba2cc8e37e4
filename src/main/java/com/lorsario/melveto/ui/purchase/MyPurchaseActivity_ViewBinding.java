/*
 * Binds MyPurchaseActivity's fields to its layout views and routes clicks on the back arrow and
 * the checkout label to the same onViewClicked, which tells them apart by view id. Each lookup
 * fails with its description if the id is absent or the view has another type. unbind nulls the
 * fields, detaches both click listeners and throws if called again.
 */
package com.lorsario.melveto.ui.purchase;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsario.melveto.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class MyPurchaseActivity_ViewBinding implements Unbinder {
  private MyPurchaseActivity target;

  private View ivLeftView;

  private View statementView;

  @UiThread
  public MyPurchaseActivity_ViewBinding(final MyPurchaseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // The clickable views are kept separately because unbind must reach them after the target's
    // fields are nulled.
    ivLeftView = view;
    // Debounced by ButterKnife, so a repeat click that arrives before clicks are re-enabled is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", SwipeRecyclerView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // tv_statement is both a field and a click source, so it is looked up untyped first and cast
    // afterwards.
    view = Utils.findRequiredView(source, R.id.tv_statement, "field 'tvStatement' and method 'onViewClicked'");
    target.tvStatement = Utils.castView(view, R.id.tv_statement, "field 'tvStatement'", TextView.class);
    statementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlStatement = Utils.findRequiredViewAsType(source, R.id.rl_statement, "field 'rlStatement'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPurchaseActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.recycler = null;
    target.checkbox = null;
    target.tvMoney = null;
    target.tvStatement = null;
    target.rlStatement = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    statementView.setOnClickListener(null);
    statementView = null;
  }
}
