/*
 * Looks up ModifyMobileActivity's views by id in source and fills its fields. It attaches a
 * debounced listener to each clickable view that forwards to onViewClicked; unbind clears both.
 * The back arrow gets a listener but no field, so only this class keeps a reference to it.
 */
package com.lorsario.melveto.ui.main.mine.account.mobile;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsario.melveto.R;

public class ModifyMobileActivity_ViewBinding implements Unbinder {
  private ModifyMobileActivity target;

  private View viewTvGetCode;

  private View viewBtnNext;

  private View viewIvLeft;

  @UiThread
  public ModifyMobileActivity_ViewBinding(ModifyMobileActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type.
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_get_code, "field 'tvSend'", TextView.class);
    viewTvGetCode = view;
    view.setOnClickListener(new SendCodeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    viewBtnNext = view;
    view.setOnClickListener(new NextClickListener(this, target));
    // The description names only the method, because iv_left has no field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    viewIvLeft = view;
    view.setOnClickListener(new BackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyMobileActivity target = this.target;
    // A second unbind fails here, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_phone = null;
    target.etCode = null;
    target.tvSend = null;
    target.btnNext = null;

    // Detaching the listeners removes the views' references to the activity.
    viewTvGetCode.setOnClickListener(null);
    viewTvGetCode = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
  }
}
