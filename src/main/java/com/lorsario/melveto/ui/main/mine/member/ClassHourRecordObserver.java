package com.lorsario.melveto.ui.main.mine.member;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.Course;

class ClassHourRecordObserver extends BaseObserver<Course> {
  final MemberPresenterImpl presenter;

  ClassHourRecordObserver(MemberPresenterImpl presenter, BaseView baseView) {
    super(baseView);
    this.presenter = presenter;
  }

  @Override
  public void onError(String msg) {
    // The view toasts the message and ends the pull that asked for this page.
    presenter.baseView.showError(msg);
  }

  @Override
  public void onSuccess(BaseModel<Course> model) {
    // Hands the page of records to the view to fill the list.
    presenter.baseView.getClassHourRecordSuccess(model.getData());
  }
}
