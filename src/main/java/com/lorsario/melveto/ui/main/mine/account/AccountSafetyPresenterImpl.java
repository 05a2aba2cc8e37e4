/*
 * Presenter for the account screen; it only passes its view to BasePresenter and adds no
 * behaviour.
 */
package com.lorsario.melveto.ui.main.mine.account;

import com.lorsario.melveto.base.BasePresenter;

public class AccountSafetyPresenterImpl extends BasePresenter<AccountSafetyView> implements AccountSafetyPresenter {
    public AccountSafetyPresenterImpl(AccountSafetyView mView) {
        super(mView);
    }
}
