package com.lorsario.melveto.ui.main.wallet;

import com.lorsario.melveto.base.IPresenter;

/**
 * Declares no methods; the wallet screen needs only the IPresenter contract.
 */
interface MyWalletPresenter extends IPresenter<MyWalletView> {
}
