/*
 * Looks up each view of the lecture home layout by id and stores it in the activity's bound
 * fields, failing at once when a required view is missing or has the wrong type. The back icon,
 * the search icon and the cancel text each get a debouncing listener that forwards to the
 * activity's onViewClicked(View). unbind reverses all of this exactly once: it nulls the activity
 * fields, detaches the three listeners and rejects any second call.
 */
package com.lorsario.melveto.ui.lecture;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsario.melveto.R;

public class EducationLectureActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; that null is what makes a second unbind
   * fail.
   */
  private EducationLectureActivity target;

  /**
   * These three views are kept only so unbind can remove their click listeners.
   */
  private View ivLeftView;
  private View ivRightView;
  private View tvRightView;

  @UiThread
  public EducationLectureActivity_ViewBinding(final EducationLectureActivity target,
      View source) {
    this.target = target;

    View view;
    // The description text names the field and method that need this view; it goes into the error
    // raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new EducationLectureLeftClickListener(this, target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new EducationLectureRightClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new EducationLectureSearchClickListener(this, target));
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", ViewSwitcher.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", ViewSwitcher.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EducationLectureActivity target = this.target;
    // A second unbind finds the target already cleared and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.edtSearch = null;
    target.ivRight = null;
    target.tvRight = null;
    target.right = null;
    target.content = null;
    target.recycler = null;

    // Detaching listeners stops late clicks from reaching an activity whose fields are already
    // null.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
