/*
 * Contract for the verify screen's presenter: first request a code for a phone, then delete the
 * account with that phone, the code and a token.
 */
package com.lorsario.melveto.ui.main.mine.logout;

import com.lorsario.melveto.base.IPresenter;

interface LogoutVerifyPresenter extends IPresenter<LogoutVerifyView> {

    void sendCode(String phone, String type);

    void logout(String phone,String code,String token);

}
