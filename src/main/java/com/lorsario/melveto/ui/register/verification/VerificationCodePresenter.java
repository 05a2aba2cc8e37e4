/*
 * Contract for sending a verification code with a type string, and for checking an entered code
 * together with the phone and WeChat openId.
 */
package com.lorsario.melveto.ui.register.verification;

import com.lorsario.melveto.base.IPresenter;

/**
 * @see VerificationCodePresenterImpl
 */
interface VerificationCodePresenter extends IPresenter<VerificationCodeView> {

    void sendCode(String phone, String mode);

    void verifyCode(String phone, String code, String wxOpenId);
}
