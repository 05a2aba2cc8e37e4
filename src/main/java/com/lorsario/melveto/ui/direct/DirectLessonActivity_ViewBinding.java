/*
 * Connects DirectLessonActivity's bound fields and its click handler to the views of its layout.
 * The constructor looks up each id in source, casts the view, stores it in the matching activity
 * field, and gives six clickable views a debounced listener that calls onViewClicked. Those six
 * views are also kept here, so unbind can detach their listeners after it nulls every activity
 * field. unbind works only once; a second call throws.
 */
package com.lorsario.melveto.ui.direct;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.lorsario.melveto.R;
import com.melveto.refresh.UltimateRefreshView;

public class DirectLessonActivity_ViewBinding implements Unbinder {
  private DirectLessonActivity target;

  private View viewIvLeft;

  private View viewIvAdvert;

  private View viewTvSystemLesson;

  private View viewTvSpecialLesson;

  private View viewTvOneToOne;

  private View viewTvScreen;

  @UiThread
  public DirectLessonActivity_ViewBinding(final DirectLessonActivity target, View source) {
    this.target = target;

    // view is reused for each clickable view: it is looked up once, then both cast into the
    // activity field and given a listener.
    View view;
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'layoutRoot'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // The raw view is kept so unbind can remove its listener after the activity field has been
    // cleared.
    viewIvLeft = view;
    // The listener captures target and calls onViewClicked, which picks the action by view id;
    // DebouncingOnClickListener filters rapid repeat taps before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_advert, "field 'ivAdvert' and method 'onViewClicked'");
    target.ivAdvert = Utils.castView(view, R.id.iv_advert, "field 'ivAdvert'", ImageView.class);
    viewIvAdvert = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_system_lesson, "field 'tvSystemLesson' and method 'onViewClicked'");
    target.tvSystemLesson = Utils.castView(view, R.id.tv_system_lesson, "field 'tvSystemLesson'", TextView.class);
    viewTvSystemLesson = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_special_lesson, "field 'tvSpecialLesson' and method 'onViewClicked'");
    target.tvSpecialLesson = Utils.castView(view, R.id.tv_special_lesson, "field 'tvSpecialLesson'", TextView.class);
    viewTvSpecialLesson = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_one_to_one, "field 'tvOneToOne' and method 'onViewClicked'");
    target.tvOneToOne = Utils.castView(view, R.id.tv_one_to_one, "field 'tvOneToOne'", TextView.class);
    viewTvOneToOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_screen, "field 'tvScreen' and method 'onViewClicked'");
    target.tvScreen = Utils.castView(view, R.id.tv_screen, "field 'tvScreen'", TextView.class);
    viewTvScreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are only looked up and stored.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", UltimateRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DirectLessonActivity target = this.target;
    // unbind works only once, because the first call nulls target and any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity fields releases the views even while the activity object still exists;
    // any later use of these fields sees null.
    target.layoutRoot = null;
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivAdvert = null;
    target.tvSystemLesson = null;
    target.tvSpecialLesson = null;
    target.tvOneToOne = null;
    target.tvScreen = null;
    target.recycler = null;
    target.appbarLayout = null;
    target.refreshLayout = null;

    // Removing each listener breaks the path from the view back to the activity through the
    // captured target.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewIvAdvert.setOnClickListener(null);
    viewIvAdvert = null;
    viewTvSystemLesson.setOnClickListener(null);
    viewTvSystemLesson = null;
    viewTvSpecialLesson.setOnClickListener(null);
    viewTvSpecialLesson = null;
    viewTvOneToOne.setOnClickListener(null);
    viewTvOneToOne = null;
    viewTvScreen.setOnClickListener(null);
    viewTvScreen = null;
  }
}
