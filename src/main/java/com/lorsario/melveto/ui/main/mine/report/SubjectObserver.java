/*
 * Handles the subject-list response for SignPresenterImpl. Success hides the loading indicator and
 * gives the data to getSubjectSuccess, while an error only toasts its message and leaves any
 * loading indicator as it is.
 */
package com.lorsario.melveto.ui.main.mine.report;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.Subject;
import com.lorsario.melveto.utils.ToastUtil;

class SubjectObserver extends BaseObserver<Subject> {
  final SignPresenterImpl presenter;

  /**
   * Observer
   *
   * @param baseView baseView
   */
  SubjectObserver(SignPresenterImpl presenter, BaseView baseView) {
    super(baseView);
    this.presenter = presenter;
  }

  @Override
  public void onError(String error) {
    ToastUtil.showShortCenter(error);
  }

  @Override
  public void onSuccess(BaseModel<Subject> baseModel) {
    presenter.baseView.hideLoading();

    presenter.baseView.getSubjectSuccess(baseModel.getData());
  }
}
