/*
 * Binds CompilationSearchActivity's views from its inflated layout by id and sends clicks on the
 * back icon and the grade label to onViewClicked through debouncing listeners. The constructor
 * fills the activity's fields and keeps the two clickable views. unbind must follow once: it
 * clears the fields and detaches both listeners, and a second call throws IllegalStateException.
 */
package com.lorsario.melveto.ui.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsario.melveto.R;
import com.melveto.refresh.UltimateRefreshView;

public class CompilationSearchActivity_ViewBinding implements Unbinder {
  private CompilationSearchActivity target;

  private View leftIconView;

  private View gradeView;

  @UiThread
  public CompilationSearchActivity_ViewBinding(CompilationSearchActivity target, View
          source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and its message names the
    // field and method given here.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method " +
            "'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class
    );
    // Kept so that unbind can detach the click listener later.
    leftIconView = view;
    view.setOnClickListener(new LeftIconClickListener(this,target));
    target.centerEdt = Utils.findRequiredViewAsType(source, R.id.center_edt, "field " +
            "'centerEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_grade, "field 'tvGrade' and method " +
            "'onViewClicked'");
    target.tvGrade = Utils.castView(view, R.id.tv_grade, "field 'tvGrade'", TextView
            .class);
   // Kept for the same reason as leftIconView.
   gradeView = view;
    view.setOnClickListener(new GradeClickListener(this,target));
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field " +
            "'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout,
            "field 'refreshLayout'", UltimateRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompilationSearchActivity target = this.target;
    if (target== null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail on the check above.
    this.target= null;

    target.ivLeft = null;
    target.centerEdt = null;
    target.tvGrade = null;
    target.recycler = null;
    target.refreshLayout = null;

    leftIconView.setOnClickListener(null);
    leftIconView=null;
    gradeView.setOnClickListener(null);
    gradeView=null;
  }
}
