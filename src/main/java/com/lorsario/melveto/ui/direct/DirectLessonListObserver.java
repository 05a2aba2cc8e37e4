/*
 * Receives one page of the direct-lesson list. Success passes the response data unchanged to the
 * view's directLessonListSuccess. Failure goes to the view's showError, unlike the advertising,
 * semester and grade observers, which only toast the message.
 */
package com.lorsario.melveto.ui.direct;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.DirectRecommendBean;

class DirectLessonListObserver extends BaseObserver<DirectRecommendBean> {
  final DirectLessonScreenPresenter presenter;

  DirectLessonListObserver(DirectLessonScreenPresenter presenter, BaseView baseView) {
    super(baseView);
    this.presenter = presenter;
  }

  @Override
  public void onError(String e) {
    // The view toasts the message and ends the pull that asked for this page.
    presenter.baseView.showError(e);
  }

  @Override
  public void onSuccess(BaseModel<DirectRecommendBean> bean) {
    presenter.baseView.directLessonListSuccess(bean.getData());
  }
}
