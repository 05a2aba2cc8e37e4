/*
 * Handles the reply to an SMS code request. An error becomes a short toast, and on success the
 * returned token and the requested phone go to the view.
 */
package com.lorsario.melveto.ui.register.password;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.utils.ToastUtil;

class SendCodeObserver extends BaseObserver {
  final SetPasswordPresenterImpl presenter;

  final String phone;

  SendCodeObserver(SetPasswordPresenterImpl presenter, BaseView baseView, String phone) {
    super(baseView);
    this.presenter = presenter;
    this.phone = phone;

  }

  @Override
  public void onError(String e) {
    ToastUtil.showShort(e);
  }

  @Override
  public void onSuccess(BaseModel model) {
    // The reply data is cast to String and becomes the token the activity later sends with the
    // password change.
    presenter.baseView.sendCodeSuccess((String) model.getData(), phone);
  }
}
