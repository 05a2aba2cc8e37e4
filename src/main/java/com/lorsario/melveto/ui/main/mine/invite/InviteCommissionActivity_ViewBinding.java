/*
 * Connects the commission screen's back arrow, title, tab bar and pager fields to the layout, and
 * sends back-arrow taps to onViewClicked; unbind clears the fields and the listener.
 */
package com.lorsario.melveto.ui.main.mine.invite;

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

public class InviteCommissionActivity_ViewBinding implements Unbinder {
  private InviteCommissionActivity target;

  /**
   * Held only so unbind can take the click listener off the back arrow.
   */
  private View backView;

  @UiThread
  public InviteCommissionActivity_ViewBinding(final InviteCommissionActivity target,
      View source) {
    this.target = target;

    View view;
    // Lookups throw if the id is missing or the view is of another type.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    backView = view;
    view.setOnClickListener(new InviteCommissionClickListener(this, target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteCommissionActivity target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Without this, the arrow's listener would keep a reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
