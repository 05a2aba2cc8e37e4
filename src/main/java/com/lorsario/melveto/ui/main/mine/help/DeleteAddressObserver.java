/*
 * Handles the reply to a delete-address request: a failure shows its message as a short toast, and
 * a success calls the view's deleteAddressSuccess without reading the reply body.
 */
package com.lorsario.melveto.ui.main.mine.help;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.utils.ToastUtil;

class DeleteAddressObserver extends BaseObserver {
  final EditAddressPresenter presenter;

  DeleteAddressObserver(EditAddressPresenter presenter, BaseView view) {
    super(view);
    this.presenter = presenter;
  }

  @Override
  public void onError(String message) {
    ToastUtil.showShort(message);
  }

  @Override
  public void onSuccess(BaseModel model) {
    ((AddressView)this.presenter.baseView).deleteAddressSuccess();
  }
}
