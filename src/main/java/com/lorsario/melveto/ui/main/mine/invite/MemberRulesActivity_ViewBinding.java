/*
 * Fills MemberRulesActivity's title and list fields from the layout and sends back-arrow taps to
 * onViewClicked. The arrow has no field of its own, only the listener.
 */
package com.lorsario.melveto.ui.main.mine.invite;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsario.melveto.R;

public class MemberRulesActivity_ViewBinding implements Unbinder {
  private MemberRulesActivity target;

  /**
   * Kept so unbind can remove the arrow's listener.
   */
  private View backView;

  @UiThread
  public MemberRulesActivity_ViewBinding(final MemberRulesActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // Throws if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new MemberRulesClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberRulesActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recycler = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
