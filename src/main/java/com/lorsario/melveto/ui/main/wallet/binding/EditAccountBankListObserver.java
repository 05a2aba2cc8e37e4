/*
 * Observer for the bank-list request. On success it hands the response's banks list to
 * bankListSuccess. On error it shows a centered toast and leaves bankList as it was, so tapping
 * the bank row keeps reporting failure.
 */
package com.lorsario.melveto.ui.main.wallet.binding;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.PopupBankBean;
import com.lorsario.melveto.utils.ToastUtil;

class EditAccountBankListObserver extends BaseObserver<PopupBankBean> {
  final EditAccountPresenter presenter;

  EditAccountBankListObserver(EditAccountPresenter presenter, BaseView baseView) {
    super(baseView);
    this.presenter = presenter;
  }

  @Override
  public void onError(String error) {
    ToastUtil.showShortCenter(error);
  }

  @Override
  public void onSuccess(BaseModel<PopupBankBean> obj) {
    // Only the banks list from the response data reaches the screen.
    presenter.baseView.bankListSuccess(obj.getData().getBanksList());
  }
}
