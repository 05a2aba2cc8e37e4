/*
 * ButterKnife binding for SettingActivity. The constructor looks up each required view, assigns
 * the ones the activity keeps as fields, and gives each clickable view a debouncing listener that
 * forwards to onViewClicked. It keeps every clickable view so that unbind can detach the listeners
 * and clear the activity's fields. unbind may run only once.
 */
package com.lorsario.melveto.ui.main.mine.set;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsario.melveto.R;
import com.lorsario.melveto.widget.CommomLineView1;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * These clickable views are held only so unbind can reach them again to remove their listeners.
   */
  private View viewBindAccount;

  private View viewModify;

  private View viewCache;

  private View viewBack;

  private View viewAccount;

  private View viewLogoutAccount;

  private View viewLogout;

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Each view is found once, then castView checks its type, so one lookup serves both the field
    // and the listener.
    view = Utils.findRequiredView(source, R.id.clv_bind_account, "field 'clvAccount' and method 'onViewClicked'");
    target.clvAccount = Utils.castView(view, R.id.clv_bind_account, "field 'clvAccount'", CommomLineView1.class);
    viewBindAccount = view;
    view.setOnClickListener(new SettingBindAccountClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.clv_modify, "field 'clv_modify' and method 'onViewClicked'");
    target.clv_modify = Utils.castView(view, R.id.clv_modify, "field 'clv_modify'", CommomLineView1.class);
    viewModify = view;
    view.setOnClickListener(new SettingPasswordClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.clv_cache, "field 'clvCache' and method 'onViewClicked'");
    target.clvCache = Utils.castView(view, R.id.clv_cache, "field 'clvCache'", CommomLineView1.class);
    viewCache = view;
    view.setOnClickListener(new SettingCacheClickListener(this, target));
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", LinearLayout.class);
    // The back, mobile, account-logout and logout views get only a listener, with no activity
    // field.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new SettingBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.clv_account, "method 'onViewClicked'");
    viewAccount = view;
    view.setOnClickListener(new SettingMobileClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.clv_logout, "method 'onViewClicked'");
    viewLogoutAccount = view;
    view.setOnClickListener(new SettingLogoutAccountClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'onViewClicked'");
    viewLogout = view;
    view.setOnClickListener(new SettingLogoutClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.clvAccount = null;
    target.clv_modify = null;
    target.clvCache = null;
    target.layoutRoot = null;

    // Setting each listener to null drops the listener's reference to the activity, along with
    // this binding's reference to the view.
    viewBindAccount.setOnClickListener(null);
    viewBindAccount = null;
    viewModify.setOnClickListener(null);
    viewModify = null;
    viewCache.setOnClickListener(null);
    viewCache = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewAccount.setOnClickListener(null);
    viewAccount = null;
    viewLogoutAccount.setOnClickListener(null);
    viewLogoutAccount = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
  }
}
