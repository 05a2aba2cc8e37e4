/*
 * Receives the lessons of a grade and semester. On success it passes only the grade curriculum
 * list from the response data to the view's gradeLessonSuccess. On failure it only toasts the
 * message and does not call showError.
 */
package com.lorsario.melveto.ui.direct;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.ScreenBean;
import com.lorsario.melveto.utils.ToastUtil;

class GradeLessonObserver extends BaseObserver<ScreenBean> {
  final DirectLessonScreenPresenter presenter;

  GradeLessonObserver(DirectLessonScreenPresenter presenter, BaseView baseView) {
    super(baseView);
    this.presenter = presenter;
  }

  @Override
  public void onError(String e) {
    ToastUtil.showShort(e);
  }

  @Override
  public void onSuccess(BaseModel<ScreenBean> bean) {
    presenter.baseView.gradeLessonSuccess(bean.getData().getGradeCurriculumList());
  }
}
