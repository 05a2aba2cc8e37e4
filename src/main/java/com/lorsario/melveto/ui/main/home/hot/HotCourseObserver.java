package com.lorsario.melveto.ui.main.home.hot;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.DirectRecommendBean;
import com.lorsario.melveto.utils.ToastUtil;

class HotCourseObserver extends BaseObserver<DirectRecommendBean> {
  final HotCoursePresenter presenter;

  HotCourseObserver(HotCoursePresenter presenter, BaseView baseView) {
    super(baseView);
    this.presenter = presenter;
  }

  @Override
  public void onError(String message) {
    ToastUtil.showShort(message);
  }

  @Override
  public void onSuccess(BaseModel<DirectRecommendBean> baseModel) {
    // Passes the response data to the view unchanged. Failures only show a toast, so the view gets
    // no callback.
    presenter.baseView.hotCourseList(baseModel.getData());
  }
}
