/*
 * Handles the profile save result. On success it passes the server message, together with the
 * avatar URL given at construction, to savePersonalSuccess. On failure it only shows a centered
 * toast.
 */
package com.lorsario.melveto.ui.main.mine.person;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.utils.ToastUtil;

class SavePersonalObserver extends BaseObserver {
  private final PersonalInfoPresenterImpl presenter;

  /**
   * Fixed when the request is made, so a later upload does not change what this save reports.
   */
  private final String headUrl;

  SavePersonalObserver(PersonalInfoPresenterImpl presenter, BaseView view, String headUrl) {
    super(view);
    this.presenter = presenter;
    this.headUrl = headUrl;
  }

  @Override
  public void onError(String msg) {
    ToastUtil.showShortCenter(msg);
  }

  @Override
  public void onSuccess(BaseModel model) {
    this.presenter.baseView.hideLoading();
    this.presenter.baseView.savePersonalSuccess(model.getMsg(), this.headUrl);
  }
}
