/*
 * Binds the three annotated views of FreeTrialActivity from a source view into its fields, and
 * unbind sets those fields back to null.
 */
package com.lorsario.melveto.ui.direct.trial;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dueeeke.videocontroller.component.PrepareView;
import com.lorsario.melveto.R;

public class FreeTrialActivity_ViewBinding implements Unbinder {
  private FreeTrialActivity target;

  @UiThread
  public FreeTrialActivity_ViewBinding(FreeTrialActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, and
    // the message names the field.
    target.prepareView = Utils.findRequiredViewAsType(source, R.id.prepare_view, "field 'prepareView'", PrepareView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeTrialActivity target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prepareView = null;
    target.toolbar = null;
    target.flTitle = null;
  }
}
