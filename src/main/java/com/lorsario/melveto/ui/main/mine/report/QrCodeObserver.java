/*
 * Handles the myQrCode response for SignPresenterImpl. Success hides the loading indicator and
 * delivers the QrCodeBean to myQrCodeSuccess, while an error shows its message as a toast without
 * calling hideLoading.
 */
package com.lorsario.melveto.ui.main.mine.report;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.QrCodeBean;
import com.lorsario.melveto.utils.ToastUtil;

class QrCodeObserver extends BaseObserver<QrCodeBean> {
  final SignPresenterImpl presenter;

  /**
   * Observer
   *
   * @param baseView baseView
   */
  QrCodeObserver(SignPresenterImpl presenter, BaseView baseView) {
    super(baseView);
    this.presenter = presenter;
  }

  @Override
  public void onError(String error) {
    ToastUtil.showShortCenter(error);
  }

  @Override
  public void onSuccess(BaseModel<QrCodeBean> baseModel) {
    presenter.baseView.hideLoading();

    presenter.baseView.myQrCodeSuccess(baseModel.getData());
  }
}
