/*
 * Wallet presenter contract with one request, for the accumulated commission total.
 */
package com.lorsario.melveto.ui.main.wallet;

import com.lorsario.melveto.base.IPresenter;

interface MyWalletPresenter extends IPresenter<MyWalletView> {
    void loadCommissionTotal();
}
