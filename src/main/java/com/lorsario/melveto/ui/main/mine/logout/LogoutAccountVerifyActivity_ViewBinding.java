/*
 * Binds LogoutAccountVerifyActivity's phone text, code input and get-code text to views in the
 * layout. It attaches three click listeners, for get-code, back and logout, and each one calls
 * onViewClicked. The three clickable views are stored so unbind can remove their listeners and
 * clear the activity's fields.
 */
package com.lorsario.melveto.ui.main.mine.logout;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsario.melveto.R;

public class LogoutAccountVerifyActivity_ViewBinding implements Unbinder {
  private LogoutAccountVerifyActivity target;

  private View getCodeView;

  private View backView;

  private View logoutView;

  @UiThread
  public LogoutAccountVerifyActivity_ViewBinding(final LogoutAccountVerifyActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // tv_get_code is both a field and a click target, so a single lookup serves both the cast and
    // the listener.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'onViewClicked'");
    target.tv_get_code = Utils.castView(view, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new GetCodeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new VerifyBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'onViewClicked'");
    logoutView = view;
    view.setOnClickListener(new VerifyLogoutClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LogoutAccountVerifyActivity target = this.target;
    // Nulling target first makes a repeated unbind throw rather than touch fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_phone = null;
    target.etCode = null;
    target.tv_get_code = null;

    getCodeView.setOnClickListener(null);
    getCodeView = null;
    backView.setOnClickListener(null);
    backView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
