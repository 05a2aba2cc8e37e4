/*
 * Receives the result of the video-details request. On success it passes the response data to the
 * presenter's view through videoDetailsSuccess. On error it shows the message as a toast and then
 * calls videoDetailsField on that same view.
 */
package com.lorsario.melveto.ui.video;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.VideoDetailsBean;
import com.lorsario.melveto.utils.ToastUtil;

class VideoDetailsObserver extends BaseObserver<VideoDetailsBean> {
  final VideoPresenter presenter;
  VideoDetailsObserver(VideoPresenter presenter, BaseView baseView) {
    super(baseView);
    this.presenter = presenter;
  }
  @Override
  public void onError(String msg) {
    ToastUtil.showShort(msg);
    presenter.baseView.videoDetailsField();
  }
  @Override
  public void onSuccess(BaseModel<VideoDetailsBean> model) {
    presenter.baseView.videoDetailsSuccess(model.getData());
  }
}
