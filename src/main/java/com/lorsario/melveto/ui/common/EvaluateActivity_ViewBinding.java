/*
 * Looks up every view EvaluateActivity binds, casts each to its declared type and stores it in the
 * activity. It also gives click listeners to iv_left and tv_right. unbind nulls those fields and
 * detaches the listeners. A missing id or wrong view type fails at bind time, and the message
 * names the field involved.
 */
package com.lorsario.melveto.ui.common;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsario.melveto.R;
import com.lorsario.melveto.widget.tag.TagGroupView;
import com.valvalix.xlhratingbar.XLHRatingBar;

public class EvaluateActivity_ViewBinding implements Unbinder {
  private EvaluateActivity target;

  /**
   * Kept so unbind can detach the click listeners after the activity's references are cleared.
   */
  private View ivLeftView;

  private View tvRightView;

  @UiThread
  public EvaluateActivity_ViewBinding(EvaluateActivity target, View source) {
    this.target = target;

    View view;
    // layoutRoot is bound first; the activity later hands it to the presenter when opening the
    // media picker.
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // iv_left gets its own listener class, separate from the tv_right one, and both carry this
    // binding and the activity.
    view.setOnClickListener(new EvaluateActivityClickListener(this, target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // tv_right's listener forwards clicks to onViewClicked, where the submit checks run.
    view.setOnClickListener(new EvaluateTvRightClickListener(this, target));
    target.allRatingBar = Utils.findRequiredViewAsType(source, R.id.all_ratingBar, "field 'allRatingBar'", XLHRatingBar.class);
    target.tvAllFraction = Utils.findRequiredViewAsType(source, R.id.tv_all_fraction, "field 'tvAllFraction'", TextView.class);
    target.teacherRatingBar = Utils.findRequiredViewAsType(source, R.id.teacher_ratingBar, "field 'teacherRatingBar'", XLHRatingBar.class);
    target.tvTeacherFraction = Utils.findRequiredViewAsType(source, R.id.tv_teacher_fraction, "field 'tvTeacherFraction'", TextView.class);
    target.tagView = Utils.findRequiredViewAsType(source, R.id.tagView, "field 'tagView'", TagGroupView.class);
    target.edtFeedback = Utils.findRequiredViewAsType(source, R.id.edt_feedback, "field 'edtFeedback'", EditText.class);
    target.hasnum = Utils.findRequiredViewAsType(source, R.id.hasnum, "field 'hasnum'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.switchEvaluate = Utils.findRequiredViewAsType(source, R.id.switch_evaluate, "field 'switchEvaluate'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateActivity target = this.target;
    // A second unbind throws, because target is cleared at the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRoot = null;
    target.ivLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.allRatingBar = null;
    target.tvAllFraction = null;
    target.teacherRatingBar = null;
    target.tvTeacherFraction = null;
    target.tagView = null;
    target.edtFeedback = null;
    target.hasnum = null;
    target.recycler = null;
    target.switchEvaluate = null;

    // Removing the listeners drops the references they hold to the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
