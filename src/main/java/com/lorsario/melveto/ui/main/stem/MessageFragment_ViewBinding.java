/*
 * Butter Knife binding for MessageFragment. It fills the refresh layout and recycler fields and
 * wires the clear-unread view, which has no field, to a click listener. unbind clears both fields
 * and that listener, and it throws if called again.
 */
package com.lorsario.melveto.ui.main.stem;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsario.melveto.R;
import com.melveto.refresh.UltimateRefreshView;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  private View clearUnreadView;

  @UiThread
  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", UltimateRefreshView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // This view is kept only in clearUnreadView so that unbind can remove its listener, since the
    // fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.ll_clearUnread, "method 'onViewClicked'");
    clearUnreadView = view;
    view.setOnClickListener(new ClearUnreadClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recycler = null;

    clearUnreadView.setOnClickListener(null);
    clearUnreadView = null;
  }
}
