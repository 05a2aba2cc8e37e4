/*
 * Binds the seven views of an EvaluateFragment from its inflated layout and attaches a click
 * listener to the ll_star row, whose handler is onViewClicked. The ll_star view is also kept in
 * llStarView so that unbind can detach the listener after setting the fragment's fields to null.
 * unbind may run only once: target is cleared on the first call, so a second call throws
 * IllegalStateException.
 */
package com.lorsario.melveto.ui.video.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsario.melveto.R;
import com.valvalix.xlhratingbar.XLHRatingBar;
import com.melveto.refresh.UltimateRefreshView;

public class EvaluateFragment_ViewBinding implements Unbinder {
  private EvaluateFragment target;

  /**
   * Held only so unbind can remove the click listener set on this view.
   */
  private View llStarView;

  @UiThread
  public EvaluateFragment_ViewBinding(final EvaluateFragment target, View source) {
    this.target = target;

    View view;
    target.tvEvaluateCount = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_count, "field 'tvEvaluateCount'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", XLHRatingBar.class);
    target.rlStar = Utils.findRequiredViewAsType(source, R.id.rl_star, "field 'rlStar'", RelativeLayout.class);
    // Found untyped first because the same view both fills the ll_star field and receives the
    // listener; castView then checks that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_star, "field 'll_star' and method 'onViewClicked'");
    target.ll_star = Utils.castView(view, R.id.ll_star, "field 'll_star'", LinearLayout.class);
    llStarView = view;
    // The listener is built from both this binding and the fragment, so it stays attached only
    // until unbind.
    view.setOnClickListener(new EvaluateClickListener(this, target));
    target.evaluateTitle = Utils.findRequiredViewAsType(source, R.id.evaluate_title, "field 'evaluateTitle'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", UltimateRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEvaluateCount = null;
    target.ratingBar = null;
    target.rlStar = null;
    target.ll_star = null;
    target.evaluateTitle = null;
    target.recycler = null;
    target.refreshLayout = null;

    // Detaching the listener drops the references to this binding and the fragment that the view
    // held through it.
    llStarView.setOnClickListener(null);
    llStarView = null;
  }
}
