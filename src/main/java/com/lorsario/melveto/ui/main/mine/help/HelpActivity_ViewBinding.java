/*
 * Binds HelpActivity's back icon, title, list and refresh layout to the views of its layout.
 * Anonymous listeners send debounced clicks on the back icon, the telephone row and the
 * online-service row to onViewClicked. The two rows are kept here only as views for their
 * listeners, because the activity has no fields for them. unbind may run only once: it nulls the
 * four activity fields and removes the three listeners.
 */
package com.lorsario.melveto.ui.main.mine.help;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsario.melveto.R;
import com.melveto.refresh.UltimateRefreshView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class HelpActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here makes a later unbind throw.
   */
  private HelpActivity target;

  private View ivLeftView;

  private View telephoneView;

  private View onlineServiceView;

  @UiThread
  public HelpActivity_ViewBinding(final HelpActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", UltimateRefreshView.class);
    // The telephone and online-service rows are required too: a missing id fails binding here,
    // even though no activity field receives them.
    view = Utils.findRequiredView(source, R.id.ll_telephone, "method 'onViewClicked'");
    telephoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_onlineService, "method 'onViewClicked'");
    onlineServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.recycler = null;
    target.refreshLayout = null;

    // The saved views drop their listeners, which refer to the activity, before the references to
    // them are cleared.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    telephoneView.setOnClickListener(null);
    telephoneView = null;
    onlineServiceView.setOnClickListener(null);
    onlineServiceView = null;
  }
}
