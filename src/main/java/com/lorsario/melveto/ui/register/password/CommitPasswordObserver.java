/*
 * Handles the reply to a password change. An error becomes a short toast. On success the password
 * is saved locally and the view shows the server message.
 */
package com.lorsario.melveto.ui.register.password;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.utils.PrefsHelper;
import com.lorsario.melveto.utils.ToastUtil;

class CommitPasswordObserver extends BaseObserver {
  final SetPasswordPresenterImpl presenter;

  final String password;

  CommitPasswordObserver(SetPasswordPresenterImpl presenter, BaseView baseView, String password) {
    super(baseView);
    this.presenter = presenter;
    this.password = password;

  }

  @Override
  public void onError(String e) {
    ToastUtil.showShort(e);
  }

  @Override
  public void onSuccess(BaseModel model) {
    PrefsHelper.KeyValue keyValue = new PrefsHelper.KeyValue("password", password);
    // cacheUtils is created in updatePassword before the request starts, so it is set by the time
    // this runs. The stored value is the Base64 text, not the typed password.
    presenter.cacheUtils.saveValues(keyValue);
    presenter.baseView.commitSuccess(model.getMsg());
  }
}
