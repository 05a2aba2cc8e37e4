/*
 * Connects EditAddressActivity's annotated fields to views in the inflated layout and wires click
 * listeners on its four clickable views. The constructor looks up each view by id, stores it on
 * the activity, and keeps the clickable ones so unbind can detach their listeners. Each lookup
 * fails if the id is missing or the view has the wrong type. unbind clears every reference and
 * works only once.
 */
package com.lorsario.melveto.ui.main.mine.help;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsario.melveto.R;

public class EditAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target means the bindings were already cleared.
   */
  private EditAddressActivity target;
  
  /**
   * These four stored views exist only so unbind can remove their click listeners.
   */
  private View ivLeftView;
  
  private View tvRightView;
  
  private View tvAreaView;
  
  private View tvDeleteView;
  
  @UiThread
  public EditAddressActivity_ViewBinding(EditAddressActivity target, View source) {
    this.target = target;
    // findRequiredView throws when the id is not found under source; the description string names
    // the field and method in that error.
    View view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    this.ivLeftView = view;
    // Each clickable view gets its own listener, built with this binding and the activity.
    view.setOnClickListener(new EditAddressFirstClickListener(this, target));
    // Views without click handlers are found and cast in one step and are not kept here, since
    // unbind only needs to null the activity's fields for them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    this.tvRightView = view;
    view.setOnClickListener(new EditAddressSecondClickListener(this, target));
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    this.tvAreaView = view;
    view.setOnClickListener(new EditAddressThirdClickListener(this, target));
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.sSwitch = Utils.findRequiredViewAsType(source, R.id.s_switch, "field 'sSwitch'", Switch.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    this.tvDeleteView = view;
    view.setOnClickListener(new EditAddressFourthClickListener(this, target));
  }
  
  @Override
  @CallSuper
  public void unbind() {
    EditAddressActivity editAddressActivity = this.target;
    if (editAddressActivity != null) {
      this.target = null;
      editAddressActivity.ivLeft = null;
      editAddressActivity.tvTitle = null;
      editAddressActivity.tvRight = null;
      editAddressActivity.etAccount = null;
      editAddressActivity.etPhone = null;
      editAddressActivity.tvArea = null;
      editAddressActivity.etAddress = null;
      editAddressActivity.sSwitch = null;
      editAddressActivity.tvDelete = null;
      // Removing each listener drops the references it holds to this binding and the activity.
      this.ivLeftView.setOnClickListener(null);
      this.ivLeftView = null;
      this.tvRightView.setOnClickListener(null);
      this.tvRightView = null;
      this.tvAreaView.setOnClickListener(null);
      this.tvAreaView = null;
      this.tvDeleteView.setOnClickListener(null);
      this.tvDeleteView = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
