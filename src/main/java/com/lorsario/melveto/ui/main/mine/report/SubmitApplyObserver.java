/*
 * Handles the submitApply response, which has no typed payload. Success hides loading and passes
 * the server's message text, not data, to submitApplySuccess, and an error is shown only as a
 * toast.
 */
package com.lorsario.melveto.ui.main.mine.report;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.utils.ToastUtil;

class SubmitApplyObserver extends BaseObserver {
  final SignPresenterImpl presenter;

  /**
   * Observer
   *
   * @param baseView baseView
   */
  SubmitApplyObserver(SignPresenterImpl presenter, BaseView baseView) {
    super(baseView);
    this.presenter = presenter;
  }

  @Override
  public void onError(String error) {
    ToastUtil.showShortCenter(error);
  }

  @Override
  public void onSuccess(BaseModel baseModel) {
    presenter.baseView.hideLoading();

    presenter.baseView.submitApplySuccess(baseModel.getMsg());
  }
}
