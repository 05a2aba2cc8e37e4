/*
 * Receives the result of a refund submission. An error message is shown as a short toast, and
 * success calls orderSuccess on the presenter's view, which closes the activity.
 */
package com.lorsario.melveto.ui.main.order.reason;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.utils.ToastUtil;

class RefundOrderObserver extends BaseObserver {
  final RefundReasonPresenterImpl presenter;

  RefundOrderObserver(RefundReasonPresenterImpl presenter, BaseView baseView) {
    super(baseView);
    this.presenter = presenter;
  }

  @Override
  public void onError(String msg) {
    ToastUtil.showShort(msg);
  }

  @Override
  public void onSuccess(BaseModel t) {
    presenter.baseView.orderSuccess();
  }
}
