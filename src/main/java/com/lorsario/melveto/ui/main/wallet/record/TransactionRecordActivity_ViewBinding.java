/*
 * Fills the activity's four view fields from the inflated layout and wires the left icon to
 * onViewClicked. unbind reverses this by clearing those fields and the listener. findRequiredView
 * throws when an id is absent, so the layout must contain all four ids. unbind may run only once;
 * a second call throws.
 */
package com.lorsario.melveto.ui.main.wallet.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lorsario.melveto.R;

/**
 * 交易记录
 */
public class TransactionRecordActivity_ViewBinding implements Unbinder {
  private TransactionRecordActivity target;

  private View ivLeftView;

  @UiThread
  public TransactionRecordActivity_ViewBinding(TransactionRecordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // Kept so unbind can detach the click listener after the ivLeft field is cleared.
    ivLeftView = view;
    // The listener calls target.onViewClicked, so a tap on the icon finishes the activity.
    view.setOnClickListener(new IvLeftClickListener(this, target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind hits the check above.
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removes the listener that still refers to the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
