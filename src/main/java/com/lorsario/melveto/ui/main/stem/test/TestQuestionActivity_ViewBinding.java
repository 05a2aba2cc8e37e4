/*
 * Butter Knife binding for TestQuestionActivity. The constructor looks up each view by id in
 * source, stores it in the activity's fields, and attaches a separate click listener object to
 * each of the four views in the activity's @OnClick list. References to those four views are kept
 * so that unbind can detach their listeners. unbind clears the activity's view fields and may be
 * called only once.
 */
package com.lorsario.melveto.ui.main.stem.test;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsario.melveto.R;
import com.lorsario.melveto.widget.MyRecyclerView;

public class TestQuestionActivity_ViewBinding implements Unbinder {
  private TestQuestionActivity target;

  private View ivLeftView;

  private View tvRightView;

  private View rlCollectionView;

  private View rlClockView;

  @UiThread
  public TestQuestionActivity_ViewBinding(final TestQuestionActivity target, View source) {
    this.target = target;

    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'layoutRoot'", ConstraintLayout.class);
    View view;
    // Each clickable view is looked up once, cast into the activity field and kept in a private
    // field so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // Each clickable view gets its own listener class, built from this binding and the target
    // activity.
    view.setOnClickListener(new TestQuestionFirstClickListener(this, target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new TestQuestionSecondClickListener(this, target));
    target.tv_finishTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'tv_finishTime'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", MyRecyclerView.class);
    target.ivCollection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_collection, "field 'rlCollection' and method 'onViewClicked'");
    target.rlCollection = Utils.castView(view, R.id.rl_collection, "field 'rlCollection'", RelativeLayout.class);
    rlCollectionView = view;
    view.setOnClickListener(new TestQuestionThirdClickListener(this, target));
    target.ivClock = Utils.findRequiredViewAsType(source, R.id.iv_clock, "field 'ivClock'", ImageView.class);
    target.tvClock = Utils.findRequiredViewAsType(source, R.id.tv_clock, "field 'tvClock'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_clock, "field 'rlClock' and method 'onViewClicked'");
    target.rlClock = Utils.castView(view, R.id.rl_clock, "field 'rlClock'", RelativeLayout.class);
    rlClockView = view;
    view.setOnClickListener(new TestQuestionFourthClickListener(this, target));
    target.tvCorrect = Utils.findRequiredViewAsType(source, R.id.tv_correct, "field 'tvCorrect'", TextView.class);
    target.tvWrong = Utils.findRequiredViewAsType(source, R.id.tv_wrong, "field 'tvWrong'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestQuestionActivity target = this.target;
    // A second unbind finds target already null and throws, since the fields were cleared the
    // first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be released after unbinding.
    target.layoutRoot = null;
    target.ivLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tv_finishTime = null;
    target.recycler = null;
    target.ivCollection = null;
    target.tvCollection = null;
    target.rlCollection = null;
    target.ivClock = null;
    target.tvClock = null;
    target.rlClock = null;
    target.tvCorrect = null;
    target.tvWrong = null;
    target.tvNumber = null;
    target.bottom = null;

    // Detaching the listeners means later clicks on these views no longer reach the listener
    // objects built with the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    rlCollectionView.setOnClickListener(null);
    rlCollectionView = null;
    rlClockView.setOnClickListener(null);
    rlClockView = null;
  }
}
