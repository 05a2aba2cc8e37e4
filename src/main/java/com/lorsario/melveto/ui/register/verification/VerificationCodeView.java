/*
 * Callbacks the verification observers use to tell the screen that a code was sent, that it was
 * verified, or that the user is logged in.
 */
package com.lorsario.melveto.ui.register.verification;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.PhoneRegisterBean;

/**
 * @see VerificationCodePresenterImpl
 */
interface VerificationCodeView extends BaseView{

    void sendCodeSuccess(String msg);

    void verifyCodeSuccess();

    void verifyToLoginSuccess(PhoneRegisterBean bean);
}
