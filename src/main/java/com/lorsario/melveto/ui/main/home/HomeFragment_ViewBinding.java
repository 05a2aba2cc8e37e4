/*
 * Binds HomeFragment's views from the inflated layout. Each required view is looked up by id and
 * cast to its field type. The four clickable views also get a debouncing click listener that
 * forwards to onViewClicked. Those four views are kept in fields so that unbind can detach their
 * listeners. unbind clears the fragment's fields and listeners once; a second call throws
 * IllegalStateException because target is already null.
 */
package com.lorsario.melveto.ui.main.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorsario.melveto.R;
import com.lorsario.melveto.widget.badge.BadgeView;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View tvGradeView;

  private View rlSearchView;

  private View ivCartView;

  private View ivNewsView;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_grade, "field 'tvGrade' and method 'onViewClicked'");
    target.tvGrade = Utils.castView(view, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    tvGradeView = view;
    view.setOnClickListener(new TvGradeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onViewClicked'");
    target.rlSearch = Utils.castView(view, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    rlSearchView = view;
    view.setOnClickListener(new RlSearchClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_cart, "field 'ivCart' and method 'onViewClicked'");
    target.ivCart = Utils.castView(view, R.id.iv_cart, "field 'ivCart'", BadgeView.class);
    ivCartView = view;
    view.setOnClickListener(new IvCartClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_news, "field 'ivNews' and method 'onViewClicked'");
    target.ivNews = Utils.castView(view, R.id.iv_news, "field 'ivNews'", BadgeView.class);
    ivNewsView = view;
    view.setOnClickListener(new IvNewsClickListener(this, target));
    // tabLayout and viewPager get no click listener, so no view needs to be kept for them.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before anything is cleared, so a repeated unbind fails at the check above
    // instead of clearing twice.
    this.target = null;

    target.tvGrade = null;
    target.rlSearch = null;
    target.ivCart = null;
    target.ivNews = null;
    target.tabLayout = null;
    target.viewPager = null;

    tvGradeView.setOnClickListener(null);
    tvGradeView = null;
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
    ivCartView.setOnClickListener(null);
    ivCartView = null;
    ivNewsView.setOnClickListener(null);
    ivNewsView = null;
  }
}
