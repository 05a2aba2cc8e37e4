/*
 * Binds BindingAccountActivity's back icon, right-hand text, title and recycler from a layout
 * view, and clears them in unbind. The back icon and the right-hand text each get their own
 * BindingAccountClickListener; both call onViewClicked, which tells them apart by view id. unbind
 * may run only once: it nulls the fields and removes both listeners.
 */
package com.lorsario.melveto.ui.main.wallet.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsario.melveto.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class BindingAccountActivity_ViewBinding implements Unbinder {
  private BindingAccountActivity target;

  /**
   * Kept only so unbind can remove their click listeners.
   */
  private View leftIconView;
  private View addView;

  @UiThread
  public BindingAccountActivity_ViewBinding(BindingAccountActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    leftIconView = view;
    view.setOnClickListener(new BindingAccountClickListener(this,target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    addView = view;
    view.setOnClickListener(new BindingAccountClickListener(this,target));
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindingAccountActivity target = this.target;
    // A second call throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.recycler = null;

    leftIconView.setOnClickListener(null);
    leftIconView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
