package com.lorsario.melveto.ui.direct;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.DirectRecommendBean;
import com.lorsario.melveto.utils.ToastUtil;

/**
 * Reports the list through ScreenPopupPresenter's view. Failures show the server message as a
 * toast and do not reach the view.
 */
class DirectSpecialListObserver extends BaseObserver<DirectRecommendBean> {
  final ScreenPopupPresenter presenter;

  DirectSpecialListObserver(ScreenPopupPresenter presenter, BaseView baseView) {
    super(baseView);
    this.presenter = presenter;
  }

  @Override
  public void onError(String e) {
    ToastUtil.showShort(e);
  }

  @Override
  public void onSuccess(BaseModel<DirectRecommendBean> bean) {
    presenter.baseView.directLessonListSuccess(bean.getData());
  }
}
