/*
 * Receives the result of the advertising request for the direct-lesson screen. On success it
 * passes the advertising entry of the response data to the presenter's view. On failure it only
 * toasts the message and does not call the view's showError.
 */
package com.lorsario.melveto.ui.direct;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.RecommendBean;
import com.lorsario.melveto.utils.ToastUtil;

class AdvertisingObserver extends BaseObserver<RecommendBean> {
  final DirectLessonScreenPresenter presenter;

  AdvertisingObserver(DirectLessonScreenPresenter presenter, BaseView baseView) {
    super(baseView);
    this.presenter = presenter;
  }

  @Override
  public void onError(String e) {
    ToastUtil.showShort(e);
  }

  @Override
  public void onSuccess(BaseModel<RecommendBean> bean) {
    presenter.baseView.advertisingSuccess(bean.getData().getAdvertising());
  }
}
