/*
 * Wires EditAccountActivity's annotated fields to views in its layout. It also gives the four
 * clickable views (back icon, save text, bank row and delete button) their own debounced
 * listeners, each forwarding to onViewClicked. The constructor must run before the activity
 * touches any bound field. unbind reverses every step by clearing target, nulling each field and
 * detaching the listeners, so a second unbind throws.
 */
package com.lorsario.melveto.ui.main.wallet.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsario.melveto.R;

public class EditAccountActivity_ViewBinding implements Unbinder {
  private EditAccountActivity target;

  private View ivLeftView;
  private View tvRightView;
  private View rlBankView;
  private View btnDeleteView;

  @UiThread
  public EditAccountActivity_ViewBinding(EditAccountActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted description becomes part of that error message.
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", LinearLayout.class);
    View view;
    // Each clickable view is looked up once, cast for its field, kept in a private reference for
    // unbind, and given its own listener.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new EditAccountIvLeftClickListener(this, target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new EditAccountTvRightClickListener(this, target));
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bank, "field 'rlBank' and method 'onViewClicked'");
    target.rlBank = Utils.castView(view, R.id.rl_bank, "field 'rlBank'", RelativeLayout.class);
    rlBankView = view;
    view.setOnClickListener(new EditAccountRlBankClickListener(this, target));
    target.edtBankName = Utils.findRequiredViewAsType(source, R.id.edt_bank_name, "field 'edtBankName'", EditText.class);
    target.edtBankNumber = Utils.findRequiredViewAsType(source, R.id.edt_bank_number, "field 'edtBankNumber'", EditText.class);
    target.edtCardName = Utils.findRequiredViewAsType(source, R.id.edt_card_name, "field 'edtCardName'", EditText.class);
    target.switchCard = Utils.findRequiredViewAsType(source, R.id.switch_card, "field 'switchCard'", Switch.class);
    target.edtAlipayAccount = Utils.findRequiredViewAsType(source, R.id.edt_alipay_account, "field 'edtAlipayAccount'", EditText.class);
    target.edtRealName = Utils.findRequiredViewAsType(source, R.id.edt_real_name, "field 'edtRealName'", EditText.class);
    target.switchAlipay = Utils.findRequiredViewAsType(source, R.id.switch_alipay, "field 'switchAlipay'", Switch.class);
    // viewSwitcher is bound here too, since initData switches its page before any click can
    // happen.
    target.viewSwitcher = Utils.findRequiredViewAsType(source, R.id.viewSwitcher, "field 'viewSwitcher'", ViewSwitcher.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", Button.class);
    btnDeleteView = view;
    view.setOnClickListener(new EditAccountDeleteClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    EditAccountActivity target = this.target;
    // target doubles as the bound flag, and null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any access to these fields from the activity finds null.
    target.layoutRoot = null;
    target.ivLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvBank = null;
    target.rlBank = null;
    target.edtBankName = null;
    target.edtBankNumber = null;
    target.edtCardName = null;
    target.switchCard = null;
    target.edtAlipayAccount = null;
    target.edtRealName = null;
    target.switchAlipay = null;
    target.viewSwitcher = null;
    target.btnDelete = null;

    // Listeners are removed through the kept references because the activity's own fields were
    // nulled just above.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    rlBankView.setOnClickListener(null);
    rlBankView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
  }
}
