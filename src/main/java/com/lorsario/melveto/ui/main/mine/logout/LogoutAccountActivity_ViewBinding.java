/*
 * Wires LogoutAccountActivity's annotated fields and click handlers to views in the inflated
 * layout, and undoes that wiring on unbind. The constructor looks up each required view and
 * assigns it to the activity's field. It attaches one listener per clickable view, and all four
 * listeners call onViewClicked. The clickable views are kept here so unbind can later detach their
 * listeners.
 */
package com.lorsario.melveto.ui.main.mine.logout;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsario.melveto.R;

public class LogoutAccountActivity_ViewBinding implements Unbinder {
  private LogoutAccountActivity target;

  private View ivLeftView;

  private View logoutButtonView;

  private View giveUpView;

  private View policyView;

  @UiThread
  public LogoutAccountActivity_ViewBinding(final LogoutAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw IllegalStateException when the id is
    // absent from the layout. castView throws when the view has another type. The quoted
    // description is used in that error message.
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'layoutRoot'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new IvLeftClickListener(this, target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onViewClicked'");
    target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", Button.class);
    logoutButtonView = view;
    view.setOnClickListener(new LogoutClickListener(this, target));
    // The give-up button and policy link have no field in the activity, so only the local view
    // reference and its listener are kept.
    view = Utils.findRequiredView(source, R.id.btn_give_up, "method 'onViewClicked'");
    giveUpView = view;
    view.setOnClickListener(new GiveUpClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_policy, "method 'onViewClicked'");
    policyView = view;
    view.setOnClickListener(new PolicyClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LogoutAccountActivity target = this.target;
    // Clearing target before the other fields means a second unbind finds it null and throws, so
    // callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRoot = null;
    target.ivLeft = null;
    target.tvTitle = null;
    target.webView = null;
    target.btnLogout = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    logoutButtonView.setOnClickListener(null);
    logoutButtonView = null;
    giveUpView.setOnClickListener(null);
    giveUpView = null;
    policyView.setOnClickListener(null);
    policyView = null;
  }
}
