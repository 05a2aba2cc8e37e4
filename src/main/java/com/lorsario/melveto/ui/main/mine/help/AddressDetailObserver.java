/*
 * Handles the reply to an address-detail request: an error shows its message as a short toast, and
 * a success takes the address from the model's data and passes it to the presenter's view, cast to
 * AddressView.
 */
package com.lorsario.melveto.ui.main.mine.help;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.AddressManageBean;
import com.lorsario.melveto.utils.ToastUtil;

class AddressDetailObserver extends BaseObserver<AddressManageBean> {
  final EditAddressPresenter presenter;

  AddressDetailObserver(EditAddressPresenter presenter, BaseView view) {
    super(view);
    this.presenter = presenter;
  }

  @Override
  public void onError(String message) {
    ToastUtil.showShort(message);
  }

  @Override
  public void onSuccess(BaseModel<AddressManageBean> model) {
    ((AddressView)this.presenter.baseView).addressDetailSuccess(((AddressManageBean)model.getData()).getAddress());
  }
}
