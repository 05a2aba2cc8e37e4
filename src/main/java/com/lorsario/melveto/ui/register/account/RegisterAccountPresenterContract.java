/*
 * Requests the registration screen can make: send a code for a phone and type, or fetch an
 * agreement by id.
 */
package com.lorsario.melveto.ui.register.account;

import com.lorsario.melveto.base.IPresenter;

interface RegisterAccountPresenterContract extends IPresenter<RegisterAccountView> {

    void requestCode(String phone,String type);

    void requestAgreement(int type);

}
