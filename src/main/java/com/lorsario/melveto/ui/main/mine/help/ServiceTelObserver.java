/*
 * Handles the service phone reply: on success the response data is cast to String and passed to
 * serviceTelSuccess, and errors only show a short toast without calling the view.
 */
package com.lorsario.melveto.ui.main.mine.help;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.utils.ToastUtil;

class ServiceTelObserver extends BaseObserver {
  final HelpPresenterImpl presenter;
  
  ServiceTelObserver(HelpPresenterImpl presenter, BaseView baseView) {
    super(baseView);
    this.presenter = presenter;
  }
  
  @Override
  public void onError(String errorMsg) {
    ToastUtil.showShort(errorMsg);
  }
  
  @Override
  public void onSuccess(BaseModel baseModel) {
    this.presenter.baseView.serviceTelSuccess((String)baseModel.getData());
  }
}
