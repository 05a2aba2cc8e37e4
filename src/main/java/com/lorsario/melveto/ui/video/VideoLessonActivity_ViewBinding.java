/*
 * Wires VideoLessonActivity to its inflated layout. The constructor finds each required view by
 * id, casts it to the field's type, stores it on the activity, and gives the back and grade views
 * click listeners. unbind reverses this by nulling the activity's view fields and detaching those
 * two listeners. It may run once; a second call throws IllegalStateException.
 */
package com.lorsario.melveto.ui.video;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lorsario.melveto.R;
import com.melveto.refresh.UltimateRefreshView;

public class VideoLessonActivity_ViewBinding implements Unbinder {
  private VideoLessonActivity target;

  /**
   * The back and grade views are kept here so unbind can still detach their listeners after the
   * activity's fields have been nulled.
   */
  private View backView;

  private View gradeView;

  @UiThread
  public VideoLessonActivity_ViewBinding(VideoLessonActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming this field and method, when source has
    // no view with this id. A layout without iv_back therefore fails here.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView throws if the view found is not an ImageView, reporting the field name given here.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new VideoLessonClickListenerA(this, target));
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_grade, "field 'tvGrade' and method 'onViewClicked'");
    target.tvGrade = Utils.castView(view, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    gradeView = view;
    view.setOnClickListener(new VideoLessonClickListenerB(this, target));
    target.tabSubject = Utils.findRequiredViewAsType(source, R.id.tab_subject, "field 'tabSubject'", TabLayout.class);
    target.tabVip = Utils.findRequiredViewAsType(source, R.id.tab_vip, "field 'tabVip'", TabLayout.class);
    target.tabType = Utils.findRequiredViewAsType(source, R.id.tab_type, "field 'tabType'", TabLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", UltimateRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoLessonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the check above.
    this.target = null;

    target.ivBack = null;
    target.edtSearch = null;
    target.tvGrade = null;
    target.tabSubject = null;
    target.tabVip = null;
    target.tabType = null;
    target.recycler = null;
    target.refreshLayout = null;

    backView.setOnClickListener(null);
    backView = null;
    gradeView.setOnClickListener(null);
    gradeView = null;
  }
}
