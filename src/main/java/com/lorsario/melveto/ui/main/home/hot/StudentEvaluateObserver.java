/*
 * Handles the rating request's outcome: a failure only toasts the message and leaves the rating
 * screen open, while success passes the server's message to the view, which posts its flag and
 * closes.
 */
package com.lorsario.melveto.ui.main.home.hot;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.utils.ToastUtil;

class StudentEvaluateObserver extends BaseObserver {
  final EvaluatePresenter presenter;

  StudentEvaluateObserver(EvaluatePresenter presenter, BaseView baseView) {
    super(baseView);
    this.presenter = presenter;
  }

  @Override
  public void onError(String message) {
    ToastUtil.showShort(message);
  }

  @Override
  public void onSuccess(BaseModel baseModel) {
    presenter.baseView.studentEvaluateSuccess(baseModel.getMsg());
  }
}
