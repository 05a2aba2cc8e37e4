/*
 * Issues the registration screen's two network calls, for the verification code and for agreement
 * text, and binds each call to an observer that calls back into the view.
 */
package com.lorsario.melveto.ui.register.account;

import com.lorsario.melveto.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class RegisterAccountPresenter extends BasePresenter<RegisterAccountView> implements RegisterAccountPresenterContract {


    public RegisterAccountPresenter(RegisterAccountView view) {
        super(view);
    }

    @Override
    public void requestCode(String phone,String type) {
        // SendCodeObserver captures phone, so sendCodeSuccess receives the number the code was
        // sent to, not later field contents.
        addDisposable(apiServer.getCode(phone, type), new SendCodeObserver(this, baseView, phone));
    }

    @Override
    public void requestAgreement(int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", type);
        addDisposable(apiServer.agreement(type), new AgreementObserver(this, baseView));
    }

}
