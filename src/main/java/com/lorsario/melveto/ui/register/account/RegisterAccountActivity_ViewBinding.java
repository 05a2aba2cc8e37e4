/*
 * Connects RegisterAccountActivity's fields to views in the inflated layout and installs debounced
 * click forwarders on its four clickable views. The constructor looks up each required view by id,
 * casts it to the field's type, and keeps the clickable views so unbind can detach their
 * listeners. unbind clears every field and listener so the views and the activity stop referencing
 * each other, and it may run only once per binding.
 */
package com.lorsario.melveto.ui.register.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsario.melveto.R;

public class RegisterAccountActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a repeated unbind is detected.
   */
  private RegisterAccountActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the other three stored views serve
   * the same purpose.
   */
  private View iconCloseView;

  private View tvLoginView;

  private View ivClearView;

  private View btnNextView;

  @UiThread
  public RegisterAccountActivity_ViewBinding(RegisterAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this description if the id is absent from the
    // layout, so a missing view fails at bind time instead of as a later null.
    view = Utils.findRequiredView(source, R.id.icon_close, "field 'iconClose' and method 'onViewClicked'");
    // castView reports a wrong view type the same way, for example if icon_close were not an
    // ImageView.
    target.iconClose = Utils.castView(view, R.id.icon_close, "field 'iconClose'", ImageView.class);
    iconCloseView = view;
    view.setOnClickListener(new IconCloseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new LoginTextClickListener(this, target));
    // Views without click handlers use findRequiredViewAsType, which looks up and casts in one
    // step and needs no stored reference.
    target.tvPage = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'tvPage'", TextView.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_userName, "field 'etUserName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new ClearClickListener(this, target));
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvAccountDesc = Utils.findRequiredViewAsType(source, R.id.tv_account_desc, "field 'tvAccountDesc'", TextView.class);
    target.switch_ = Utils.findRequiredViewAsType(source, R.id.switch_, "field 'switch_'", Switch.class);
    target.rlAgreement = Utils.findRequiredViewAsType(source, R.id.rl_agreement, "field 'rlAgreement'", RelativeLayout.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tvSecret = Utils.findRequiredViewAsType(source, R.id.tv_secret, "field 'tvSecret'", TextView.class);
    target.tvChildren = Utils.findRequiredViewAsType(source, R.id.tv_children, "field 'tvChildren'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new NextClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterAccountActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconClose = null;
    target.tvLogin = null;
    target.tvPage = null;
    target.etUserName = null;
    target.ivClear = null;
    target.tvAccount = null;
    target.tvAccountDesc = null;
    target.switch_ = null;
    target.rlAgreement = null;
    target.tvUser = null;
    target.tvSecret = null;
    target.tvChildren = null;
    target.btnNext = null;

    // Each listener holds the activity, so removing them keeps the views from holding a finished
    // activity.
    iconCloseView.setOnClickListener(null);
    iconCloseView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
