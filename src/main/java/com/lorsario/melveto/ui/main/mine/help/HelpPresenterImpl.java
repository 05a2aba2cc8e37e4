/*
 * Starts the two help-screen requests through apiServer and registers each with addDisposable.
 * Each request is paired with an observer that reports back to this presenter's view.
 */
package com.lorsario.melveto.ui.main.mine.help;

import com.lorsario.melveto.base.BasePresenter;

public class HelpPresenterImpl extends BasePresenter<HelpView> implements HelpPresenter {
  public HelpPresenterImpl(HelpView baseView) {
    super(baseView);
  }
  
  @Override
  public void requestHelpCenter(String startView, String platform, String groupType) {
    addDisposable(this.apiServer.helpCenter(startView, platform, groupType), new HelpCenterObserver(this, this.baseView));
  }
  
  @Override
  public void serviceTel() {
    addDisposable(this.apiServer.serviceTel(), new ServiceTelObserver(this, this.baseView));
  }
}
