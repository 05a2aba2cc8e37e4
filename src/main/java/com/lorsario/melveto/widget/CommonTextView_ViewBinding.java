/*
 * Fills the two TextView fields of a CommonTextView from the source view by id and nulls them on
 * unbind. unbind may run only once; a second call throws IllegalStateException.
 */
package com.lorsario.melveto.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsario.melveto.R;

public class CommonTextView_ViewBinding implements Unbinder {
  private CommonTextView target;

  @UiThread
  public CommonTextView_ViewBinding(CommonTextView target) {
    this(target, target);
  }

  @UiThread
  public CommonTextView_ViewBinding(CommonTextView target, View source) {
    this.target = target;

    // Either lookup throws if its id is missing from the inflated layout or is not a TextView.
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonTextView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvRight = null;
  }
}
