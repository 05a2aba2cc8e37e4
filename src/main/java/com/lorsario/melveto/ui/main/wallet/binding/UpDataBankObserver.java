/*
 * Observer for the update request. On success it toasts the server message and calls
 * upDataBankSuccess, which closes the screen. On failure it only toasts, so the form stays open
 * for another try.
 */
package com.lorsario.melveto.ui.main.wallet.binding;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.utils.ToastUtil;

class UpDataBankObserver extends BaseObserver {
  final EditAccountPresenter presenter;

  UpDataBankObserver(EditAccountPresenter presenter, BaseView baseView) {
    super(baseView);
    this.presenter = presenter;
  }

  @Override
  public void onError(String error) {
    ToastUtil.showShort(error);
  }

  @Override
  public void onSuccess(BaseModel obj) {
    ToastUtil.showShort(obj.getMsg());
    presenter.baseView.upDataBankSuccess();
  }
}
