/*
 * Binds PersonalActivity's views for ButterKnife. The constructor looks up each view by id in the
 * source layout and assigns it directly into the activity's package-visible fields. It also
 * attaches a debounced click listener to the five clickable ids, each forwarding to onViewClicked.
 * The clickable views are kept in their own fields so unbind can detach their listeners. unbind
 * clears every activity field and listener, and it can run only once per binding.
 */
package com.lorsario.melveto.ui.main.mine.person;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsario.melveto.R;

public class PersonalActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value afterwards marks the binding as released.
   */
  private PersonalActivity target;

  private View ivLeftView;

  private View tvRightView;

  private View rlGradeView;

  private View rlBirthdayView;

  private View rlHeaderView;

  @UiThread
  public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in the message.
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'layoutRoot'", ConstraintLayout.class);
    // Clickable views are first found without a type, so the same reference can be cast into the
    // field and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new IvLeftClickListener(this, target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new TvRightClickListener(this, target));
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.edtAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'edtAge'", TextView.class);
    target.edtNickName = Utils.findRequiredViewAsType(source, R.id.edt_nickName, "field 'edtNickName'", EditText.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.rbMale = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'rbMale'", RadioButton.class);
    target.rbFemale = Utils.findRequiredViewAsType(source, R.id.rb_female, "field 'rbFemale'", RadioButton.class);
    target.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.rl_grade, "field 'rl_grade' and method 'onViewClicked'");
    target.rl_grade = Utils.castView(view, R.id.rl_grade, "field 'rl_grade'", RelativeLayout.class);
    rlGradeView = view;
    view.setOnClickListener(new RlGradeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_birthday, "field 'rl_birthday' and method 'onViewClicked'");
    target.rl_birthday = Utils.castView(view, R.id.rl_birthday, "field 'rl_birthday'", RelativeLayout.class);
    rlBirthdayView = view;
    view.setOnClickListener(new RlBirthdayClickListener(this, target));
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    // rl_header has no activity field. Only its listener is bound, and the view is kept so unbind
    // can remove that listener.
    view = Utils.findRequiredView(source, R.id.rl_header, "method 'onViewClicked'");
    rlHeaderView = view;
    view.setOnClickListener(new RlHeaderClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalActivity target = this.target;
    // A second unbind throws instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRoot = null;
    target.ivLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivHeader = null;
    target.edtAge = null;
    target.edtNickName = null;
    target.edtName = null;
    target.rbMale = null;
    target.rbFemale = null;
    target.rgSex = null;
    target.rl_grade = null;
    target.rl_birthday = null;
    target.tvBirthday = null;
    target.tvGrade = null;

    // The listeners are removed because each one holds the activity, which would otherwise stay
    // reachable from the views.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    rlGradeView.setOnClickListener(null);
    rlGradeView = null;
    rlBirthdayView.setOnClickListener(null);
    rlBirthdayView = null;
    rlHeaderView.setOnClickListener(null);
    rlHeaderView = null;
  }
}
