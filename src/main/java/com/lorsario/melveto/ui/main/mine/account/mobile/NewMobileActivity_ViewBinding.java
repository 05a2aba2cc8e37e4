/*
 * Looks up NewMobileActivity's views by id in source and fills its fields. Each of the four
 * clickable views gets a debounced listener that forwards to onViewClicked, and unbind clears both
 * fields and listeners. The views are kept here because btn_login has no activity field, and
 * unbind needs all four to detach their listeners.
 */
package com.lorsario.melveto.ui.main.mine.account.mobile;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsario.melveto.R;

public class NewMobileActivity_ViewBinding implements Unbinder {
  private NewMobileActivity target;

  private View viewIvBack;

  private View viewIvClear;

  private View viewTvGetCode;

  private View viewBtnLogin;

  @UiThread
  public NewMobileActivity_ViewBinding(NewMobileActivity target, View source) {
    this.target = target;

    View view;
    // The iv_back view is stored in the ivLeft field; the quoted text names both for the error
    // thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_back, "field 'ivLeft'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new NewMobileBackClickListener(this, target));
    // findRequiredViewAsType finds and type-checks in one call, for views bound without a click
    // listener.
    target.etNewPhone = Utils.findRequiredViewAsType(source, R.id.et_new_phone, "field 'etNewPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    viewIvClear = view;
    view.setOnClickListener(new NewMobileClearClickListener(this, target));
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_get_code, "field 'tvSend'", TextView.class);
    viewTvGetCode = view;
    view.setOnClickListener(new NewMobileGetCodeClickListener(this, target));
    // Only a listener is attached for btn_login; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
    viewBtnLogin = view;
    view.setOnClickListener(new NewMobileConfirmClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMobileActivity target = this.target;
    // Throws on a second unbind, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.etNewPhone = null;
    target.ivClear = null;
    target.etCode = null;
    target.tvSend = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvClear.setOnClickListener(null);
    viewIvClear = null;
    viewTvGetCode.setOnClickListener(null);
    viewTvGetCode = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
  }
}
