/*
 * Binds SearchActivity's views by id once its layout is inflated, and attaches click listeners
 * built from this binding and the activity to the cancel text and the delete icon. The constructor
 * fills the activity's six view fields and keeps the two clickable views. unbind clears those
 * fields and detaches both listeners, and it throws IllegalStateException if called a second time.
 */
package com.lorsario.melveto.ui.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsario.melveto.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View tvCancelView;

  private View ivDeleteView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    View view;
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field " +
            "'layoutRoot'", ConstraintLayout.class);
    target.centerEdt = Utils.findRequiredViewAsType(source, R.id.center_edt, "field " +
            "'centerEdt'", EditText.class);
    // findRequiredView throws when the id is missing, and its message carries this field and
    // method description.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method" +
            " 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView
            .class);
    // Kept so that unbind can detach the listener.
    tvCancelView = view;
    view.setOnClickListener(new SearchBindingClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method" +
            " 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView
            .class);
    // Kept for the same reason as tvCancelView.
    ivDeleteView = view;
    view.setOnClickListener(new SearchBindingClickListenerAlt(this,target ));
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field " +
            "'flowLayout'", TagFlowLayout.class);
    target.rlDelete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field " +
            "'rlDelete'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    if (target== null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind hit the check above.
    this.target= null;

    target.layoutRoot = null;
    target.centerEdt = null;
    target.tvCancel = null;
    target.ivDelete = null;
    target.flowLayout = null;
    target.rlDelete = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView=null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView=null;
  }
}
