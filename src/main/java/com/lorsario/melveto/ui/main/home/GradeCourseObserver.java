/*
 * Handles the reply to HomePresenterImpl.searchGradeCourse. On success it hands the grade's
 * curriculum list to the home view, which builds one tab per entry. On failure it only shows the
 * error text as a short toast.
 */
package com.lorsario.melveto.ui.main.home;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.HomeBean;
import com.lorsario.melveto.utils.ToastUtil;

class GradeCourseObserver extends BaseObserver<HomeBean> {
  final HomePresenterImpl presenter;

  GradeCourseObserver(HomePresenterImpl presenter, BaseView baseView) {
    super(baseView);
    this.presenter = presenter;
  }

  @Override
  public void onError(String msg) {
    ToastUtil.showShort(msg);
  }

  @Override
  public void onSuccess(BaseModel<HomeBean> response) {
    ((HomeView) presenter.baseView).searchGradeCourseSuccess(response.getData().getGradeCurriculumList());
  }
}
