/*
 * Connects MemberActivity to its inflated layout: the constructor assigns each bound view field
 * and puts a debouncing listener on iv_left and tv_member_rules, both routing to onViewClicked.
 * unbind reverses this by nulling the fields and detaching the listeners. It may run once per
 * binding, and a second call throws IllegalStateException because target is already null.
 */
package com.lorsario.melveto.ui.main.mine.member;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsario.melveto.R;
import com.melveto.refresh.UltimateRefreshView;

public class MemberActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; its null state marks the binding as cleared.
   */
  private MemberActivity target;

  /**
   * The listener views are kept so unbind can detach the listeners it set.
   */
  private View viewIvLeft;

  private View viewMemberRules;

  @UiThread
  public MemberActivity_ViewBinding(MemberActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing from source or the view has another type;
    // the quoted name goes into that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.iv_up = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'iv_up'", ImageView.class);
    target.tv_current_level = Utils.findRequiredViewAsType(source, R.id.tv_current_level, "field 'tv_current_level'", TextView.class);
    target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
    target.tv_up_level = Utils.findRequiredViewAsType(source, R.id.tv_up_level, "field 'tv_up_level'", TextView.class);
    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", ImageView.class);
    target.tv_upgradeMember = Utils.findRequiredViewAsType(source, R.id.tv_upgradeMember, "field 'tv_upgradeMember'", TextView.class);
    target.ll_upgradeMember = Utils.findRequiredViewAsType(source, R.id.ll_upgradeMember, "field 'll_upgradeMember'", LinearLayout.class);
    target.tv_accumulated_hours = Utils.findRequiredViewAsType(source, R.id.tv_accumulated_hours, "field 'tv_accumulated_hours'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", UltimateRefreshView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    viewIvLeft = view;
    view.setOnClickListener(new IvLeftClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_member_rules, "method 'onViewClicked'");
    viewMemberRules = view;
    view.setOnClickListener(new RulesClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind call stops at the check above.
    this.target = null;

    target.tvTitle = null;
    target.iv_up = null;
    target.tv_current_level = null;
    target.tv_level = null;
    target.tv_up_level = null;
    target.iv_header = null;
    target.tv_upgradeMember = null;
    target.ll_upgradeMember = null;
    target.tv_accumulated_hours = null;
    target.recycler = null;
    target.refreshLayout = null;

    // Detaching the listeners drops their references to this binding and the activity.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewMemberRules.setOnClickListener(null);
    viewMemberRules = null;
  }
}
