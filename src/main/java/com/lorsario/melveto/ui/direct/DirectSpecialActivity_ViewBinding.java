/*
 * Wires DirectSpecialActivity to its layout. The constructor finds each view by id in source,
 * stores it in the matching activity field, and gives the back arrow and the filter button a
 * debounced listener that calls onViewClicked. Those two views are also kept here, so unbind can
 * detach their listeners after it nulls every activity field. unbind works only once; a second
 * call throws.
 */
package com.lorsario.melveto.ui.direct;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsario.melveto.R;
import com.melveto.refresh.UltimateRefreshView;

public class DirectSpecialActivity_ViewBinding implements Unbinder {
  private DirectSpecialActivity target;

  private View viewIvLeft;

  private View viewTvScreen;

  @UiThread
  public DirectSpecialActivity_ViewBinding(final DirectSpecialActivity target, View source) {
    this.target = target;

    View view;
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'layoutRoot'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    // The listener captures target; onViewClicked then tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_screen, "field 'tvScreen' and method 'onViewClicked'");
    target.tvScreen = Utils.castView(view, R.id.tv_screen, "field 'tvScreen'", TextView.class);
    viewTvScreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTab = Utils.findRequiredViewAsType(source, R.id.rl_tab, "field 'rlTab'", RelativeLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", UltimateRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DirectSpecialActivity target = this.target;
    // Guards against a second unbind, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity no longer holds any view, and later use of these fields
    // sees null.
    target.layoutRoot = null;
    target.ivLeft = null;
    target.tvTitle = null;
    target.tvCount = null;
    target.tvScreen = null;
    target.rlTab = null;
    target.recycler = null;
    target.refreshLayout = null;

    // Detaching the listeners removes each view's path back to target through the captured
    // listener.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvScreen.setOnClickListener(null);
    viewTvScreen = null;
  }
}
