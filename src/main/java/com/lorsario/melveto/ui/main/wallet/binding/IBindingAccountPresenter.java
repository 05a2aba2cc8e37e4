/*
 * Presenter contract for the account list, adding only loadBankList to IPresenter.
 */
package com.lorsario.melveto.ui.main.wallet.binding;

import com.lorsario.melveto.base.IPresenter;

interface IBindingAccountPresenter extends IPresenter<IBindingAccountView>{

  void loadBankList();
}
