/*
 * Binds the activity's views by id and attaches three debounced listeners that all route clicks to
 * onViewClicked. unbind reverses this. It clears the activity's view fields and removes the click
 * listeners, and it may run only once.
 */
package com.lorsario.melveto.ui.register.verification;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsario.melveto.R;
import com.lorsario.melveto.widget.verification.VerifyCodeView;

public class VerificationCodeActivity_ViewBinding implements Unbinder {
  private VerificationCodeActivity target;

  private View ivBackView;

  private View llCountdownView;

  private View btnNextView;

  @UiThread
  public VerificationCodeActivity_ViewBinding(final VerificationCodeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The clickable views are kept so unbind can detach their listeners later.
    ivBackView = view;
    view.setOnClickListener(new IvBackClickListener(this, target));
    target.tvVerification = Utils.findRequiredViewAsType(source, R.id.tv_verification, "field 'tvVerification'", TextView.class);
    target.tvSendPhone = Utils.findRequiredViewAsType(source, R.id.tv_send_phone, "field 'tvSendPhone'", TextView.class);
    target.tvPage = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'tvPage'", TextView.class);
    target.verifyCode = Utils.findRequiredViewAsType(source, R.id.verify_code, "field 'verifyCode'", VerifyCodeView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_countdown, "field 'llCountdown' and method 'onViewClicked'");
    target.llCountdown = Utils.castView(view, R.id.ll_countdown, "field 'llCountdown'", LinearLayout.class);
    llCountdownView = view;
    view.setOnClickListener(new CountdownClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new NextClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    VerificationCodeActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvVerification = null;
    target.tvSendPhone = null;
    target.tvPage = null;
    target.verifyCode = null;
    target.tvTime = null;
    target.tvUser = null;
    target.llCountdown = null;
    target.btnNext = null;

    // Removing the listeners means the views no longer hold listeners that reference the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llCountdownView.setOnClickListener(null);
    llCountdownView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
