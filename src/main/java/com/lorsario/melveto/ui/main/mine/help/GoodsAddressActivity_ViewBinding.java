/*
 * Wires GoodsAddressActivity's fields to the views of its layout and detaches them again. The
 * constructor finds each view by id under source and casts it to the field's type. It attaches a
 * debounced click listener to the back icon, the right-hand title text and the area text, and all
 * three are routed to the activity's onViewClicked. The views carrying listeners are kept in
 * fields so that unbind can remove those listeners. unbind may run only once: it nulls every
 * activity field set here and detaches the three listeners.
 */
package com.lorsario.melveto.ui.main.mine.help;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsario.melveto.R;

public class GoodsAddressActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; the null left afterwards is how a second
   * unbind is detected.
   */
  private GoodsAddressActivity target;

  private View ivLeftView;

  private View tvRightView;

  private View tvAreaView;

  @UiThread
  public GoodsAddressActivity_ViewBinding(final GoodsAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails, with an error naming this description, if the id is missing under
    // source, so a layout without one of these views breaks binding at once.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new GoodsAddressFirstClickListener(this, target));
    // Views without click handlers are found and cast in one step; they are not kept here, because
    // unbind only needs to null the activity's field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new GoodsAddressSecondClickListener(this, target));
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    tvAreaView = view;
    view.setOnClickListener(new GoodsAddressThirdClickListener(this, target));
    target.clArea = Utils.findRequiredViewAsType(source, R.id.cl_area, "field 'clArea'", ConstraintLayout.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.sSwitch = Utils.findRequiredViewAsType(source, R.id.s_switch, "field 'sSwitch'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind throw instead of working on
    // fields that are already null.
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.etAccount = null;
    target.etPhone = null;
    target.tvArea = null;
    target.clArea = null;
    target.address = null;
    target.etAddress = null;
    target.sSwitch = null;

    // Each saved view drops the listener that refers to the activity, and then the reference to
    // the view is cleared.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvAreaView.setOnClickListener(null);
    tvAreaView = null;
  }
}
