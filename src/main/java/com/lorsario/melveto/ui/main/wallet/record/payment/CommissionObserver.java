/*
 * Receives the outcome of one commission request and passes it to the presenter's view. Failures
 * go to showError and successes go to commissionSuccess as the unwrapped MyCommissionBean.
 */
package com.lorsario.melveto.ui.main.wallet.record.payment;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.MyCommissionBean;

class CommissionObserver extends BaseObserver<MyCommissionBean> {
  final PaymentsPresenterImpl presenter;

  CommissionObserver(PaymentsPresenterImpl presenter, BaseView baseView) {
    super(baseView);
    this.presenter = presenter;
  }

  @Override
  public void onError(String message) {
    // The view toasts the message and ends the pull that asked for this page.
    presenter.baseView.showError(message);
  }

  @Override
  public void onSuccess(BaseModel<MyCommissionBean> commissionBeanBaseModel) {
    // getData unwraps the payload. The fragment's loadingMore flag then decides whether the rows
    // are appended or replace the list.
    presenter.baseView.commissionSuccess(commissionBeanBaseModel.getData());
  }
}
