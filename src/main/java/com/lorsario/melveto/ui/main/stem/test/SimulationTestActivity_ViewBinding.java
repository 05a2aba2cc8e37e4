/*
 * Finds each view the activity uses by its id, assigns it to the matching activity field, and
 * attaches click listeners to the back icon and the right-hand label; unbind undoes all of this.
 * findRequiredView throws if an id is missing from the layout, and castView throws if the view has
 * the wrong type.
 */
package com.lorsario.melveto.ui.main.stem.test;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lorsario.melveto.R;
import com.melveto.refresh.UltimateRefreshView;

public class SimulationTestActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null; a null target means the bindings are already cleared.
   */
  private SimulationTestActivity target;

  /**
   * Kept so unbind can remove the click listener set on this view; tvRightView serves the same
   * purpose for the right label.
   */
  private View ivLeftView;

  private View tvRightView;

  @UiThread
  public SimulationTestActivity_ViewBinding(final SimulationTestActivity target, View source) {
    this.target = target;

    View view;
    // If the view is missing, the description string names the field and method in the exception
    // message.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new SimulationTestClickListener(this, target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new SimulationTestTvRightClickListener(this, target));
    target.tabSubject = Utils.findRequiredViewAsType(source, R.id.tab_subject, "field 'tabSubject'", TabLayout.class);
    target.tabVip = Utils.findRequiredViewAsType(source, R.id.tab_vip, "field 'tabVip'", TabLayout.class);
    target.tabType = Utils.findRequiredViewAsType(source, R.id.tab_type, "field 'tabType'", TabLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", UltimateRefreshView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimulationTestActivity target = this.target;
    // A second unbind call throws instead of failing later on the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tabSubject = null;
    target.tabVip = null;
    target.tabType = null;
    target.refreshLayout = null;
    target.recycler = null;

    // Removing the listeners also drops their references to the activity, since each was built
    // with the target.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
