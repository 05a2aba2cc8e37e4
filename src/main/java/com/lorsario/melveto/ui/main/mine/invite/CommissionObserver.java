package com.lorsario.melveto.ui.main.mine.invite;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.MyCommissionBean;

class CommissionObserver extends BaseObserver<MyCommissionBean> {
  final CommissionPresenterImpl presenter;

  CommissionObserver(CommissionPresenterImpl presenter, BaseView baseView) {
    super(baseView);
    this.presenter = presenter;
  }

  /**
   * Errors are passed to the view, which shows a short toast.
   */
  @Override
  public void onError(String msg) {
    // The view toasts the message and ends the pull that asked for this page.
    this.presenter.baseView.showError(msg);
  }

  @Override
  public void onSuccess(BaseModel<MyCommissionBean> bean) {
    // Only the data payload of the response reaches the view.
    this.presenter.baseView.commissionSuccess(bean.getData());
  }
}
