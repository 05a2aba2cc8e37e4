/*
 * Delivers the help-center response to the view: the data payload goes to helpSuccess, and errors
 * go to showError. It reaches the view through the presenter's baseView field.
 */
package com.lorsario.melveto.ui.main.mine.help;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.HelpCenterBean;

class HelpCenterObserver extends BaseObserver<HelpCenterBean> {
  final HelpPresenterImpl presenter;
  
  HelpCenterObserver(HelpPresenterImpl presenter, BaseView baseView) {
    super(baseView);
    this.presenter = presenter;
  }
  
  @Override
  public void onError(String errorMsg) {
    // The view toasts the message and ends the pull that asked for this page.
    this.presenter.baseView.showError(errorMsg);
  }
  
  @Override
  public void onSuccess(BaseModel<HelpCenterBean> baseModel) {
    this.presenter.baseView.helpSuccess(baseModel.getData());
  }
}
