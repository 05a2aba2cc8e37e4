/*
 * Turns the verify screen's two actions into apiServer requests registered with addDisposable.
 * CodeObserver carries the phone through to sendCodeSuccess. LogoutObserver reports a completed
 * deletion to loginOutSuccess.
 */
package com.lorsario.melveto.ui.main.mine.logout;

import com.lorsario.melveto.base.BasePresenter;

public class LogoutVerifyPresenterImpl extends BasePresenter<LogoutVerifyView> implements LogoutVerifyPresenter {


    public LogoutVerifyPresenterImpl(LogoutVerifyView baseView) {
        super(baseView);
    }

    @Override
    public void sendCode(String phone, String type) {
        addDisposable(apiServer.getCode(phone, type), new CodeObserver(this,baseView,phone));
    }

    @Override
    public void logout(String phone, String code, String token) {
        addDisposable(apiServer.logout(phone,code,token), new LogoutObserver(this,baseView));

    }
}
