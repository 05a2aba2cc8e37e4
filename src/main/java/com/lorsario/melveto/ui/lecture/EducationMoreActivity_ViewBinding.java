/*
 * Looks up each view of the paged lecture layout by id and stores it in the activity's bound
 * fields, including the refresh view, failing at once when a required view is missing or has the
 * wrong type. The back icon, search icon and cancel text get debouncing listeners that call the
 * activity's click methods. unbind works only once: it nulls every bound field, detaches the three
 * listeners and throws on a second call.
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
import com.melveto.refresh.UltimateRefreshView;

public class EducationMoreActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; the null check in unbind relies on this.
   */
  private EducationMoreActivity target;

  /**
   * Kept only so unbind can remove the listeners set on these views.
   */
  private View ivLeftView;
  private View ivRightView;
  private View tvRightView;

  @UiThread
  public EducationMoreActivity_ViewBinding(final EducationMoreActivity target, View source) {
    this.target = target;

    View view;
    // The back icon is needed by the field and by both click methods, which is why the description
    // names two methods.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft', method 'onViewClicked', and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new EducationMoreLeftClickListener(this, target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", UltimateRefreshView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", ViewSwitcher.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new EducationMoreRightClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new EducationMoreSearchClickListener(this, target));
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", ViewSwitcher.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EducationMoreActivity target = this.target;
    // Calling unbind a second time fails here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.recycler = null;
    target.refreshLayout = null;
    target.edtSearch = null;
    target.content = null;
    target.ivRight = null;
    target.tvRight = null;
    target.right = null;

    // Listeners are removed after the fields are nulled, so no late click reaches the cleared
    // activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
