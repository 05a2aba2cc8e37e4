/*
 * Resolves four children of a CommonEditView by id into its fields: the label, the edit field, the
 * right image and the clickable row container. It releases them again on unbind.
 */
package com.lorsario.melveto.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsario.melveto.R;

public class CommonEditView_ViewBinding implements Unbinder {
  private CommonEditView target;

  @UiThread
  public CommonEditView_ViewBinding(CommonEditView target) {
    this(target, target);
  }

  @UiThread
  public CommonEditView_ViewBinding(CommonEditView target, View source) {
    this.target = target;

    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // itemLayout must exist in the inflated layout, since setClick attaches its listener to it.
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout, "field 'itemLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonEditView target = this.target;
    // A second call throws, because target is nulled the first time through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.edtContent = null;
    target.ivRight = null;
    target.itemLayout = null;
  }
}
