package com.lorsario.melveto.ui.main.home.hot;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.DirectRecommendBean;

class HotCourseObserver extends BaseObserver<DirectRecommendBean> {
  final HotCoursePresenter presenter;

  HotCourseObserver(HotCoursePresenter presenter, BaseView baseView) {
    super(baseView);
    this.presenter = presenter;
  }

  @Override
  public void onError(String message) {
    // The view toasts the message and ends the pull that asked for this page.
    presenter.baseView.showError(message);
  }

  @Override
  public void onSuccess(BaseModel<DirectRecommendBean> baseModel) {
    // Passes the response data to the view unchanged. Failures go to the view's showError.
    presenter.baseView.hotCourseList(baseModel.getData());
  }
}
