/*
 * Handles the result of the grade-list request. On success it hides the loading indicator and
 * passes the response data to the view's getGradeSuccess, which builds the picker popup. On
 * failure it only shows a centered toast.
 */
package com.lorsario.melveto.ui.main.mine.person;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.Grade;
import com.lorsario.melveto.utils.ToastUtil;

class GradeObserver extends BaseObserver<Grade> {
  private final PersonalInfoPresenterImpl presenter;

  GradeObserver(PersonalInfoPresenterImpl presenter, BaseView view) {
    super(view);
    this.presenter = presenter;
  }

  @Override
  public void onError(String msg) {
    ToastUtil.showShortCenter(msg);
  }

  @Override
  public void onSuccess(BaseModel<Grade> model) {
    this.presenter.baseView.hideLoading();
    this.presenter.baseView.getGradeSuccess(model.getData());
  }
}
