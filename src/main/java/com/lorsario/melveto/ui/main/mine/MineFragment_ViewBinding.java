/*
 * Wires up MineFragment's views. The constructor looks up each id in the inflated source view,
 * stores five of the views in the fragment's fields and attaches one forwarding listener per
 * clickable view; every listener calls onViewClicked. unbind reverses this: it nulls the fragment
 * fields, detaches every listener and drops the kept views. Construction is marked for the UI
 * thread, and a binding can be unbound only once.
 */
package com.lorsario.melveto.ui.main.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsario.melveto.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * The clickable views are kept so that unbind can remove their listeners later.
   */
  private View memberView;

  private View editInfoView;

  private View signView;

  private View reportView;

  private View setView;

  private View helpView;

  private View aboutView;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // iv_member is both a field and a click target, so it is found once as a plain View, cast for
    // the field, and then given its listener.
    view = Utils.findRequiredView(source, R.id.iv_member, "field 'iv_member' and method 'onViewClicked'");
    target.iv_member = Utils.castView(view, R.id.iv_member, "field 'iv_member'", ImageView.class);
    memberView = view;
    view.setOnClickListener(new MemberClickListener(this, target));
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_edit_info, "method 'onViewClicked'");
    editInfoView = view;
    view.setOnClickListener(new EditInfoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.card_sign, "method 'onViewClicked'");
    signView = view;
    view.setOnClickListener(new SignClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.card_report, "method 'onViewClicked'");
    reportView = view;
    view.setOnClickListener(new ReportClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.card_set, "method 'onViewClicked'");
    setView = view;
    view.setOnClickListener(new SetClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.card_help, "method 'onViewClicked'");
    helpView = view;
    view.setOnClickListener(new HelpClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.card_about, "method 'onViewClicked'");
    aboutView = view;
    view.setOnClickListener(new AboutClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvName = null;
    target.iv_member = null;
    target.tvGrade = null;
    target.tvAge = null;

    // Removing the listeners drops their references to this binding and to the fragment.
    memberView.setOnClickListener(null);
    memberView = null;
    editInfoView.setOnClickListener(null);
    editInfoView = null;
    signView.setOnClickListener(null);
    signView = null;
    reportView.setOnClickListener(null);
    reportView = null;
    setView.setOnClickListener(null);
    setView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
  }
}
