/*
 * Receives the reason list response. Errors are toasted, and on success the list inside the
 * response data goes to refundReasonSuccess after the presenter's view is cast to
 * RefundReasonView.
 */
package com.lorsario.melveto.ui.main.order.reason;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.RefundReasonBean;
import com.lorsario.melveto.utils.ToastUtil;

class RefundReasonObserver extends BaseObserver<RefundReasonBean> {
  final RefundReasonPresenterImpl presenter;

  RefundReasonObserver(RefundReasonPresenterImpl presenter, BaseView baseView) {
    super(baseView);
    this.presenter = presenter;
  }

  @Override
  public void onError(String msg) {
    ToastUtil.showShort(msg);
  }

  @Override
  public void onSuccess(BaseModel<RefundReasonBean> t) {
    ((RefundReasonView) presenter.baseView).refundReasonSuccess(t.getData().getRefundReasonList());
  }
}
