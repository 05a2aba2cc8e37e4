/*
 * Presenter contract for the account screen, typed to AccountSafetyView; adds no methods.
 */
package com.lorsario.melveto.ui.main.mine.account;

import com.lorsario.melveto.base.IPresenter;

interface AccountSafetyPresenter extends IPresenter<AccountSafetyView> {
}
