/*
 * Presenter contract: request a verification code for a phone, then change the account phone using
 * that code and a token.
 */
package com.lorsario.melveto.ui.main.mine.account.mobile;

import com.lorsario.melveto.base.IPresenter;

interface IMobilePresenter extends IPresenter<IMobileView> {
    void sendCode(String phone, String type);
    void updatePhone(String phone, String code, String token);
}
