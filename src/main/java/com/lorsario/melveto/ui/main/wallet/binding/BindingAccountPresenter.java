/*
 * Presenter for the bound-account list: loadBankList calls apiServer.bankList with an empty
 * parameter map and passes the call to addDisposable with a BankListObserver that reports to the
 * view.
 */
package com.lorsario.melveto.ui.main.wallet.binding;

import com.lorsario.melveto.base.BasePresenter;

import java.util.HashMap;

public class BindingAccountPresenter extends BasePresenter<IBindingAccountView> implements
    IBindingAccountPresenter {

  public BindingAccountPresenter(IBindingAccountView iBindingAccountView) {
    super(iBindingAccountView);
  }

  @Override
  public void loadBankList() {
    addDisposable(apiServer.bankList(new HashMap<>()), new BankListObserver(this, baseView));
  }
}
