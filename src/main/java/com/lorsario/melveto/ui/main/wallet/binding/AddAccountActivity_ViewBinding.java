/*
 * Connects AddAccountActivity's view fields to the views in a layout and clears them again. The
 * constructor looks up each id in source, casts it to the field's type and assigns it into the
 * activity, so those fields are usable only once construction finishes. Four clickable views (back
 * icon, save text, type row and bank row) each get their own listener object and are kept in
 * fields so unbind can detach them. unbind may run once; it nulls the activity's view fields and
 * removes the listeners.
 */
package com.lorsario.melveto.ui.main.wallet.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsario.melveto.R;

public class AddAccountActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is also how a second unbind call is
   * detected.
   */
  private AddAccountActivity target;

  /**
   * Views that received click listeners, held only so unbind can remove those listeners.
   */
  private View leftIconView;
  private View saveView;
  private View typeView;
  private View bankView;

  @UiThread
  public AddAccountActivity_ViewBinding(AddAccountActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the field from the description text, when the id is
    // absent from source or the view has another type, so a layout change surfaces here.
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", ConstraintLayout.class);
    View view;
    // Looked up as a plain View first so the same object can be cast for the field, kept for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    leftIconView = view;
    view.setOnClickListener(new AddAccountFirstClickListener(this,target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    saveView = view;
    view.setOnClickListener(new AddAccountSecondClickListener(this,target));
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_type, "field 'rlType' and method 'onViewClicked'");
    target.rlType = Utils.castView(view, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
    typeView = view;
    view.setOnClickListener(new AddAccountThirdClickListener(this,target));
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bank, "field 'rlBank' and method 'onViewClicked'");
    target.rlBank = Utils.castView(view, R.id.rl_bank, "field 'rlBank'", RelativeLayout.class);
    bankView = view;
    view.setOnClickListener(new AddAccountFourthClickListener(this,target));
    target.edtBankName = Utils.findRequiredViewAsType(source, R.id.edt_bank_name, "field 'edtBankName'", EditText.class);
    target.edtBankNumber = Utils.findRequiredViewAsType(source, R.id.edt_bank_number, "field 'edtBankNumber'", EditText.class);
    target.edtCardName = Utils.findRequiredViewAsType(source, R.id.edt_card_name, "field 'edtCardName'", EditText.class);
    target.edtAlipayAccount = Utils.findRequiredViewAsType(source, R.id.edt_alipay_account, "field 'edtAlipayAccount'", EditText.class);
    target.edtRealName = Utils.findRequiredViewAsType(source, R.id.edt_real_name, "field 'edtRealName'", EditText.class);
    target.viewSwitcher = Utils.findRequiredViewAsType(source, R.id.viewSwitcher, "field 'viewSwitcher'", ViewSwitcher.class);
    target.switchCard = Utils.findRequiredViewAsType(source, R.id.switch_card, "field 'switchCard'", Switch.class);
    target.switchAlipay = Utils.findRequiredViewAsType(source, R.id.switch_alipay, "field 'switchAlipay'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAccountActivity target = this.target;
    // A second unbind throws IllegalStateException instead of running on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRoot = null;
    target.ivLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvType = null;
    target.rlType = null;
    target.tvBank = null;
    target.rlBank = null;
    target.edtBankName = null;
    target.edtBankNumber = null;
    target.edtCardName = null;
    target.edtAlipayAccount = null;
    target.edtRealName = null;
    target.viewSwitcher = null;
    target.switchCard = null;
    target.switchAlipay = null;

    // After this the four views no longer carry the listeners built with this binding and the
    // activity, so clicks stop reaching onViewClicked.
    leftIconView.setOnClickListener(null);
    leftIconView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    typeView.setOnClickListener(null);
    typeView = null;
    bankView.setOnClickListener(null);
    bankView = null;
  }
}
