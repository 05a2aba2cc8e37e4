/*
 * Binds the activity's views and its two click handlers, following ButterKnife's binding contract.
 * The constructor looks up each required view by id and fails if one is absent. It stores each
 * view in the activity's fields and attaches the back and grade-label listeners, and unbind
 * reverses all of this.
 */
package com.lorsario.melveto.ui.main.stem.subject;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsario.melveto.R;

public class SubjectStemActivity_ViewBinding implements Unbinder {
  private SubjectStemActivity target;

  /**
   * Kept only so unbind can detach the listeners that the constructor attached.
   */
  private View leftView;
  private View rightView;

  @UiThread
  public SubjectStemActivity_ViewBinding(final SubjectStemActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    leftView = view;
    view.setOnClickListener(new IvLeftClickListener(this, target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    rightView = view;
    view.setOnClickListener(new TvRightClickListener(this, target));
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", RelativeLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectStemActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and listeners drops the references between views and activity in both
    // directions, so the views do not hold a destroyed activity.
    target.ivLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.layoutTitle = null;
    target.recycler = null;

    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
