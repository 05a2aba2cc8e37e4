/*
 * Fills the fragment's seven view fields from the inflated layout and attaches a debounced click
 * listener to the accumulated-hours row that calls onViewClicked. findRequiredView and
 * findRequiredViewAsType throw when an id is missing, and the typed form also throws when the view
 * has another type. unbind reverses this and may run once; a second call throws.
 */
package com.lorsario.melveto.ui.main.course.video;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.lorsario.melveto.R;
import com.melveto.refresh.UltimateRefreshView;
import com.youth.banner.Banner;

public class AllLessonFragment_ViewBinding implements Unbinder {
  private AllLessonFragment target;

  /**
   * Kept only so unbind can detach the click listener set on it.
   */
  private View accumulatedHoursView;

  @UiThread
  public AllLessonFragment_ViewBinding(final AllLessonFragment target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tv_accumulated = Utils.findRequiredViewAsType(source, R.id.tv_accumulated_hours, "field 'tv_accumulated'", TextView.class);
    target.tv_remaining = Utils.findRequiredViewAsType(source, R.id.tv_remaining_hours, "field 'tv_remaining'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.appbar_layout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbar_layout'", AppBarLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", UltimateRefreshView.class);
    // The message names the method this view triggers and appears in the error if the id is
    // absent.
    view = Utils.findRequiredView(source, R.id.ll_accumulated_hours, "method 'onViewClicked'");
    accumulatedHoursView = view;
    view.setOnClickListener(new AllLessonClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AllLessonFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.tv_accumulated = null;
    target.tv_remaining = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.appbar_layout = null;
    target.refreshLayout = null;

    // Detaching the listener drops its reference to the fragment.
    accumulatedHoursView.setOnClickListener(null);
    accumulatedHoursView = null;
  }
}
