package com.lorsario.melveto.ui.main.mine.report;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.SignRecordBean;

/**
 * Unlike the report observers, neither path here calls hideLoading, and errors use a non-centered
 * toast.
 */
class SignRecordObserver extends BaseObserver<SignRecordBean> {
  final SignRecordPresenterImpl presenter;

  /**
   * Observer
   *
   * @param baseView baseView
   */
  SignRecordObserver(SignRecordPresenterImpl presenter, BaseView baseView) {
    super(baseView);
    this.presenter = presenter;
  }

  @Override
  public void onError(String error) {
    // The view toasts the message and ends the pull that asked for this page.
    presenter.baseView.showError(error);
  }

  @Override
  public void onSuccess(BaseModel<SignRecordBean> bean) {
    presenter.baseView.getSignRecordListSuccess(bean.getData());
  }
}
