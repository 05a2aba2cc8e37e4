/*
 * Callbacks for the verify screen: a code was sent, with its response string and phone, and the
 * account was deleted.
 */
package com.lorsario.melveto.ui.main.mine.logout;

import com.lorsario.melveto.base.BaseView;

interface LogoutVerifyView extends BaseView {


    void sendCodeSuccess(String resp,String phone);

    void loginOutSuccess();
}
