/*
 * Presenter for phone login. requestCode asks the server for a verification code, and login sends
 * the phone, code, password and third-party details. Replies go to observers that update
 * preferences and the PhoneLoginView.
 */
package com.lorsario.melveto.ui.login;

import android.content.Context;

import com.lorsario.melveto.base.BasePresenter;
import com.lorsario.melveto.utils.PrefsHelper;

public class PhoneLoginPresenter extends BasePresenter<PhoneLoginView> implements PhoneLoginContract {
    /**
     * Null until login runs; PhoneLoginObserver uses it on success.
     */
    PrefsHelper cache;

    public PhoneLoginPresenter(PhoneLoginView baseView) {
        super(baseView);
    }

    @Override
    public void requestCode(String phone, String type) {
        // The phone number travels with the observer so the view gets it back in sendCodeSuccess.
        addDisposable(apiServer.getCode(phone, type), new PhoneLoginSendCodeObserver(this, baseView, phone));
    }

    @Override
    public void login(Context mContext, String phone, String code, String psd, String thirdOpenId, String thirdType) {
        // Set up before the request so the observer can save the token.
        cache = new PrefsHelper(mContext, "melveto");
        addDisposable(apiServer.getLogin(phone, code, psd, thirdOpenId, thirdType), new PhoneLoginObserver(this, baseView, phone));
    }

}
