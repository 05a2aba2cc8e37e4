/*
 * Starts the send-code and verify-code requests through apiServer. Each request is registered with
 * addDisposable together with an observer that reports the result back to the view.
 */
package com.lorsario.melveto.ui.register.verification;

import com.lorsario.melveto.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class VerificationCodePresenterImpl extends BasePresenter<VerificationCodeView>
        implements VerificationCodePresenter {

    public VerificationCodePresenterImpl(VerificationCodeView baseView) {
        super(baseView);
    }

    /**
     * 发送验证码
     */
    @Override
    public void sendCode(String phone, String mode) {
        addDisposable(apiServer.getCode(phone, mode), new SendCodeObserver(this, baseView));
    }

    /**
     * 验证验证码
     */
    @Override
    public void verifyCode(String phone, String code, String openid) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("code", code);
        // The openId is put into the map even when it is null, since a HashMap accepts null
        // values.
        params.put("wxOpenId", openid);
        addDisposable(apiServer.verifyCode(params), new VerifyCodeObserver(this, baseView));
    }

}
