/*
 * Receives the accumulated-hours response from MemberPresenterImpl.getCurriculumHours and hands
 * its data to the view's getClassHourSuccess.
 */
package com.lorsario.melveto.ui.main.mine.member;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.ClassHourBean;
import com.lorsario.melveto.utils.ToastUtil;

class CurriculumHoursObserver extends BaseObserver<ClassHourBean> {
  final MemberPresenterImpl presenter;

  CurriculumHoursObserver(MemberPresenterImpl presenter, BaseView baseView) {
    super(baseView);
    this.presenter = presenter;
  }

  @Override
  public void onError(String msg) {
    // Errors are only toasted here; the view's showError is not called, so no refresh spinner is
    // ended.
    ToastUtil.showShort(msg);
  }

  @Override
  public void onSuccess(BaseModel<ClassHourBean> model) {
    presenter.baseView.getClassHourSuccess(model.getData());

  }
}
