package com.lorsario.melveto.ui.main.mine.invite;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.MyCommissionBean;
import com.lorsario.melveto.utils.ToastUtil;

class CommissionObserver extends BaseObserver<MyCommissionBean> {
  final CommissionPresenterImpl presenter;

  CommissionObserver(CommissionPresenterImpl presenter, BaseView baseView) {
    super(baseView);
    this.presenter = presenter;
  }

  /**
   * Errors only show a short toast and are not passed to the view.
   */
  @Override
  public void onError(String msg) {
    ToastUtil.showShort(msg);
  }

  @Override
  public void onSuccess(BaseModel<MyCommissionBean> bean) {
    // Only the data payload of the response reaches the view.
    this.presenter.baseView.commissionSuccess(bean.getData());
  }
}
