/*
 * Presenter for ICashDetailsView; it only hands the view to the BasePresenter constructor and adds
 * no methods.
 */
package com.lorsario.melveto.ui.main.wallet.apply;

import com.lorsario.melveto.base.BasePresenter;

public class CashDetailsPresenter extends BasePresenter<ICashDetailsView> implements ICashDetailsPresenter {

  public CashDetailsPresenter(ICashDetailsView iCashDetailsView) {
    super(iCashDetailsView);
  }
}
