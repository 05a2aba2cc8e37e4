/*
 * Handles the bank-list response for BindingAccountPresenter: a failure shows its message as a
 * short toast, and a success passes the response data to the presenter's view through
 * bankListSuccess.
 */
package com.lorsario.melveto.ui.main.wallet.binding;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.BindingAccountBean;
import com.lorsario.melveto.utils.ToastUtil;

class BankListObserver extends BaseObserver<BindingAccountBean> {
  final BindingAccountPresenter presenter;

  BankListObserver(BindingAccountPresenter presenter, BaseView baseView) {
    super(baseView);
    this.presenter = presenter;
  }

  @Override
  public void onError(String msg) {
    ToastUtil.showShort(msg);
  }

  @Override
  public void onSuccess(BaseModel<BindingAccountBean> bankBeanBaseModel) {
    presenter.baseView.bankListSuccess(bankBeanBaseModel.getData());
  }
}
