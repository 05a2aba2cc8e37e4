/*
 * Binds ApplyCashActivity's view fields to the views of its layout and gives each of the five
 * clickable views a listener that forwards to onViewClicked. Each lookup uses ButterKnife's Utils,
 * which throws if a required id is missing or the view has the wrong type. The clickable views are
 * also kept in private fields so unbind can detach their listeners later. unbind works once: it
 * clears target first, so a second call throws IllegalStateException.
 */
package com.lorsario.melveto.ui.main.wallet.apply;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsario.melveto.R;

public class ApplyCashActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind, and it doubles as the already-unbound flag.
   */
  private ApplyCashActivity target;

  private View viewLeft;

  private View viewAccount;

  private View viewAllCash;

  private View viewCode;

  private View viewSubmit;

  @UiThread
  public ApplyCashActivity_ViewBinding(final ApplyCashActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup so the same view can be cast into the field, saved for
    // unbind and given a listener; views that are not clicked use findRequiredViewAsType in one
    // step.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewLeft = view;
    // Every listener is a debouncing one built with this binding and the target, so a click that
    // arrives right after another is ignored.
    view.setOnClickListener(new LeftClickListener(this, target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivAccountType = Utils.findRequiredViewAsType(source, R.id.iv_account_type, "field 'ivAccountType'", ImageView.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
    target.tvAccountNumber = Utils.findRequiredViewAsType(source, R.id.tv_account_number, "field 'tvAccountNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_account, "field 'rlAccount' and method 'onViewClicked'");
    target.rlAccount = Utils.castView(view, R.id.rl_account, "field 'rlAccount'", RelativeLayout.class);
    viewAccount = view;
    view.setOnClickListener(new AccountClickListener(this, target));
    target.edtCount = Utils.findRequiredViewAsType(source, R.id.edt_count, "field 'edtCount'", EditText.class);
    target.tvCanCash = Utils.findRequiredViewAsType(source, R.id.tv_can_cash, "field 'tvCanCash'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_cash, "field 'tvAllCash' and method 'onViewClicked'");
    target.tvAllCash = Utils.castView(view, R.id.tv_all_cash, "field 'tvAllCash'", TextView.class);
    viewAllCash = view;
    view.setOnClickListener(new AllCashClickListener(this, target));
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'btnCode' and method 'onViewClicked'");
    target.btnCode = Utils.castView(view, R.id.btn_code, "field 'btnCode'", TextView.class);
    viewCode = view;
    view.setOnClickListener(new CodeClickListener(this, target));
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewSubmit = view;
    view.setOnClickListener(new SubmitClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyCashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated unbind fail fast at the check above.
    this.target = null;

    // Nulling every bound field stops the activity from holding its views after unbind.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivAccountType = null;
    target.tvAccountName = null;
    target.tvAccountNumber = null;
    target.rlAccount = null;
    target.edtCount = null;
    target.tvCanCash = null;
    target.tvAllCash = null;
    target.tvPhone = null;
    target.edtCode = null;
    target.btnCode = null;
    target.checkbox = null;
    target.btnSubmit = null;

    // Detaching the listeners stops the views from keeping the activity alive through them.
    viewLeft.setOnClickListener(null);
    viewLeft = null;
    viewAccount.setOnClickListener(null);
    viewAccount = null;
    viewAllCash.setOnClickListener(null);
    viewAllCash = null;
    viewCode.setOnClickListener(null);
    viewCode = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
