package com.lorsario.melveto.ui.video.fragment;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.EvaluateBean;

/**
 * Delivers the result of the evaluates list request to the presenter's view.
 */
class EvaluateObserver extends BaseObserver<EvaluateBean> {
  final EvaluatePresenterImpl presenter;

  EvaluateObserver(EvaluatePresenterImpl presenter, BaseView baseView) {
    super(baseView);
    this.presenter = presenter;
  }

  @Override
  public void onError(String message) {
    // The view toasts the message and ends the pull that asked for this page.
    presenter.baseView.showError(message);
  }

  @Override
  public void onSuccess(BaseModel<EvaluateBean> model) {
    presenter.baseView.showEvaluate(model.getData());
  }
}
