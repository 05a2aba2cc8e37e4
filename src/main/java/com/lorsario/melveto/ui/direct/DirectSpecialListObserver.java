package com.lorsario.melveto.ui.direct;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.DirectRecommendBean;

/**
 * Reports the list through ScreenPopupPresenter's view. Failures reach the view's showError,
 * which shows the server message as a toast.
 */
class DirectSpecialListObserver extends BaseObserver<DirectRecommendBean> {
  final ScreenPopupPresenter presenter;

  DirectSpecialListObserver(ScreenPopupPresenter presenter, BaseView baseView) {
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
