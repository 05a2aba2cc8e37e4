/*
 * Presenter contract for changing the password from old, new and repeated new values.
 */
package com.lorsario.melveto.ui.main.mine.account.password;

import com.lorsario.melveto.base.IPresenter;

interface IPasswordPresenter extends IPresenter<IPasswordView> {
    void updatePassword(String oldPsd, String newPsd, String again);
}
