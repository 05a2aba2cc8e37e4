/*
 * Looks up each view of AssistantHomepageActivity in the given source view, stores it in the
 * activity's fields and attaches the back arrow's click listener. unbind reverses this and may run
 * only once.
 */
package com.lorsario.melveto.ui.lecture.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsario.melveto.R;

/**
 * Binds AssistantHomepageActivity's views; the back arrow is its only click.
 */
public class AssistantHomepageActivity_ViewBinding implements Unbinder {
  private AssistantHomepageActivity target;

  private View ivLeftView;

  @UiThread
  public AssistantHomepageActivity_ViewBinding(AssistantHomepageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with this description in its message, when the layout has no such
    // id. The view is also kept in ivLeftView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new AssistantHomepageClickListener(this, target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssistantHomepageActivity target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivHeader = null;
    target.tvName = null;
    target.tvPosition = null;
    target.webView = null;

    // Removing the listener drops the view's hold on the activity that the listener carries.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
