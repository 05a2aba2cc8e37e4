package com.lorsario.melveto.ui.main.mine.member;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.Course;
import com.lorsario.melveto.utils.ToastUtil;

class ClassHourRecordObserver extends BaseObserver<Course> {
  final MemberPresenterImpl presenter;

  ClassHourRecordObserver(MemberPresenterImpl presenter, BaseView baseView) {
    super(baseView);
    this.presenter = presenter;
  }

  @Override
  public void onError(String msg) {
    // Failures only show a toast. getClassHourRecordSuccess, which ends the refresh spinners, runs
    // only on success.
    ToastUtil.showShort(msg);
  }

  @Override
  public void onSuccess(BaseModel<Course> model) {
    // Hands the page of records to the view to fill the list.
    presenter.baseView.getClassHourRecordSuccess(model.getData());
  }
}
