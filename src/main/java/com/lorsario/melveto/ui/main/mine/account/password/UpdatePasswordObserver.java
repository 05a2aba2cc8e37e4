/*
 * Handles the password update response: success passes the server message and the new password to
 * the view, and failure only shows a toast.
 */
package com.lorsario.melveto.ui.main.mine.account.password;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.utils.ToastUtil;

class UpdatePasswordObserver extends BaseObserver {
  final PasswordPresenter presenter;

  /**
   * The password that was sent, kept so onSuccess can hand it to the view along with the server
   * message.
   */
  final String password;

  UpdatePasswordObserver(PasswordPresenter presenter, BaseView baseView, String password) {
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
    presenter.baseView.updatePasswordSuccess(model.getMsg(), password);
  }
}
