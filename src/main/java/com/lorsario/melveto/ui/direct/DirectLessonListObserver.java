package com.lorsario.melveto.ui.direct;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.DirectRecommendBean;
import com.lorsario.melveto.utils.ToastUtil;

class DirectLessonListObserver extends BaseObserver<DirectRecommendBean> {
  final DirectLessonScreenPresenter presenter;

  DirectLessonListObserver(DirectLessonScreenPresenter presenter, BaseView baseView) {
    super(baseView);
    this.presenter = presenter;
  }

  @Override
  public void onError(String e) {
    ToastUtil.showShort(e);
  }

  @Override
  public void onSuccess(BaseModel<DirectRecommendBean> bean) {
    // Hands the whole response data to the view. On an error, the server message is shown as a
    // short toast instead.
    presenter.baseView.directLessonListSuccess(bean.getData());
  }
}
