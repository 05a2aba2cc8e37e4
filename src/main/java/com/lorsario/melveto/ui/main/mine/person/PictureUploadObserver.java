/*
 * Handles the avatar upload result. On success it hides the loading indicator and passes the
 * response message, used as the image URL, to upLoadFileSuccess. On failure it only shows a
 * centered toast.
 */
package com.lorsario.melveto.ui.main.mine.person;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.PictureBean;
import com.lorsario.melveto.utils.ToastUtil;

class PictureUploadObserver extends BaseObserver<PictureBean> {
  private final PersonalInfoPresenterImpl presenter;

  PictureUploadObserver(PersonalInfoPresenterImpl presenter, BaseView view) {
    super(view);
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(BaseModel<PictureBean> model) {
    this.presenter.baseView.hideLoading();
    // The URL is read from getMsg, not from the PictureBean data.
    this.presenter.baseView.upLoadFileSuccess(model.getMsg());
  }

  @Override
  public void onError(String msg) {
    ToastUtil.showShortCenter(msg);
  }
}
