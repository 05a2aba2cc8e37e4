/*
 * Observer for the delete request. Errors are only toasted. On success it toasts the server
 * message and reuses upDataBankSuccess, so deleting ends the screen the same way saving does.
 */
package com.lorsario.melveto.ui.main.wallet.binding;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.utils.ToastUtil;

class DeleteBankObserver extends BaseObserver {
  final EditAccountPresenter presenter;

  DeleteBankObserver(EditAccountPresenter presenter, BaseView baseView) {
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
