/*
 * Connects EvaluateStarActivity's fields and buttons to its inflated layout and later disconnects
 * them. The constructor looks up the rating bar, teacher image and name by id, failing at once if
 * any is missing or of the wrong type, and attaches cancel and confirm listeners that both call
 * the activity's onViewClicked. unbind clears those fields and listeners and may run only once.
 */
package com.lorsario.melveto.ui.main.home.hot;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsario.melveto.R;
import com.valvalix.xlhratingbar.XLHRatingBar;

public class EvaluateStarActivity_ViewBinding implements Unbinder {
  private EvaluateStarActivity target;

  /**
   * Kept so unbind can detach the listener from the same view it was attached to.
   */
  private View cancelView;

  private View confirmView;

  @UiThread
  public EvaluateStarActivity_ViewBinding(final EvaluateStarActivity target, View source) {
    this.target = target;

    View view;
    target.allRatingBar = Utils.findRequiredViewAsType(source, R.id.all_ratingBar, "field 'allRatingBar'", XLHRatingBar.class);
    target.iv_teacher = Utils.findRequiredViewAsType(source, R.id.iv_teacher, "field 'iv_teacher'", ImageView.class);
    target.tv_teacher_name = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tv_teacher_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new CancelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new ConfirmClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateStarActivity target = this.target;
    // target doubles as the bound marker: null means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allRatingBar = null;
    target.iv_teacher = null;
    target.tv_teacher_name = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
