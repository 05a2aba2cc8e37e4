/*
 * Fills the fragment's four view fields from its layout and wires the date label to onViewClicked.
 * unbind clears those fields and the listener. findRequiredView throws when an id is absent, so
 * the layout must contain all four ids. unbind may run only once; a second call throws.
 */
package com.lorsario.melveto.ui.main.wallet.record.payment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsario.melveto.R;
import com.melveto.refresh.UltimateRefreshView;

public class PaymentsFragment_ViewBinding implements Unbinder {
  private PaymentsFragment target;

  private View dateView;

  @UiThread
  public PaymentsFragment_ViewBinding(PaymentsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    // Kept so unbind can detach the listener after the tvDate field is cleared.
    dateView = view;
    // The listener calls target.onViewClicked, which opens the month picker.
    view.setOnClickListener(new TvDateClickListener(this, target));
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", UltimateRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind hits the check above.
    this.target = null;

    target.tvDate = null;
    target.tvMoney = null;
    target.recycler = null;
    target.refreshLayout = null;

    // Removes the listener that still refers to the fragment.
    dateView.setOnClickListener(null);
    dateView = null;
  }
}
