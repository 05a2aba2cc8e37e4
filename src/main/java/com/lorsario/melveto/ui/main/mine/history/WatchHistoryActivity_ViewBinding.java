/*
 * Binds the history screen's views to the activity's fields, and wires the back button to a
 * debounced listener that calls onViewClicked. unbind reverses this: it clears each bound field
 * and removes the back button's click listener, and it can run only once.
 */
package com.lorsario.melveto.ui.main.mine.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsario.melveto.R;
import com.melveto.refresh.UltimateRefreshView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class WatchHistoryActivity_ViewBinding implements Unbinder {
  private WatchHistoryActivity target;

  /**
   * Kept so that unbind can detach the listener set on the back button.
   */
  private View clickView;

  @UiThread
  public WatchHistoryActivity_ViewBinding(WatchHistoryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the layout lacks the id, and its message names the field and
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    clickView = view;
    view.setOnClickListener(new WatchHistoryClickListener(this, target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", UltimateRefreshView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WatchHistoryActivity target = this.target;
    // A second call throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.layoutTitle = null;
    target.refreshLayout = null;
    target.recycler = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
