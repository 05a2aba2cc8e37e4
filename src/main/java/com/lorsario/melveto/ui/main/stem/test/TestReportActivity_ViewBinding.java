/*
 * Butter Knife binding for TestReportActivity. The constructor finds each view by id in source and
 * writes it into the activity's fields; only iv_left gets a click listener. unbind clears those
 * fields, detaches that listener, and throws if called a second time.
 */
package com.lorsario.melveto.ui.main.stem.test;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsario.melveto.R;
import com.lorsario.melveto.widget.progress.RoundProgressBar;

public class TestReportActivity_ViewBinding implements Unbinder {
  private TestReportActivity target;

  private View ivLeftView;

  @UiThread
  public TestReportActivity_ViewBinding(final TestReportActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // iv_left is kept so that unbind can remove its listener.
    ivLeftView = view;
    // The listener is built from this binding and the target, matching the activity's single
    // @OnClick on iv_left.
    view.setOnClickListener(new TestReportClickListener(this, target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDirectTitle = Utils.findRequiredViewAsType(source, R.id.tv_direct_title, "field 'tvDirectTitle'", TextView.class);
    target.rpb = Utils.findRequiredViewAsType(source, R.id.rpb, "field 'rpb'", RoundProgressBar.class);
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
    target.tvCorrect = Utils.findRequiredViewAsType(source, R.id.tv_correct, "field 'tvCorrect'", TextView.class);
    target.tvWrong = Utils.findRequiredViewAsType(source, R.id.tv_wrong, "field 'tvWrong'", TextView.class);
    target.tvDone = Utils.findRequiredViewAsType(source, R.id.tv_done, "field 'tvDone'", TextView.class);
    target.tvAverageTime = Utils.findRequiredViewAsType(source, R.id.tv_average_time, "field 'tvAverageTime'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvKnowledgePoints = Utils.findRequiredViewAsType(source, R.id.tv_knowledge_points, "field 'tvKnowledgePoints'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestReportActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the views held by the activity.
    target.ivLeft = null;
    target.tvTitle = null;
    target.tvDirectTitle = null;
    target.rpb = null;
    target.frame = null;
    target.tvCorrect = null;
    target.tvWrong = null;
    target.tvDone = null;
    target.tvAverageTime = null;
    target.tvTime = null;
    target.tvKnowledgePoints = null;
    target.recycler = null;
    target.tvRecommend = null;
    target.recyclerView = null;

    // Detaching the listener stops later clicks from reaching the listener built with the
    // activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
