/*
 * Presenter contract for the cash-details screen, bound to ICashDetailsView, declaring nothing
 * beyond IPresenter.
 */
package com.lorsario.melveto.ui.main.wallet.apply;

import com.lorsario.melveto.base.IPresenter;

interface ICashDetailsPresenter extends IPresenter<ICashDetailsView> {
}
