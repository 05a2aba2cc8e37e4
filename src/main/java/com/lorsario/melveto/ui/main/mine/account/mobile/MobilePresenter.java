/*
 * Implements the phone-change presenter. Each call hands an API request to addDisposable together
 * with an observer that holds the phone number, so the success callback can report that number
 * back to the view.
 */
package com.lorsario.melveto.ui.main.mine.account.mobile;

import com.lorsario.melveto.base.BasePresenter;

public class MobilePresenter extends BasePresenter<IMobileView> implements IMobilePresenter {
    public MobilePresenter(IMobileView baseView) {
        super(baseView);
    }

    @Override
    public void sendCode(String phone, String type) {
        addDisposable(apiServer.getCode(phone, type), new SendCodeObserver(this, baseView, phone));
    }

    @Override
    public void updatePhone(String phone, String code, String token) {
        addDisposable(apiServer.updatePhone(phone, code, token), new UpdatePhoneObserver(this, baseView, phone));
    }
}
