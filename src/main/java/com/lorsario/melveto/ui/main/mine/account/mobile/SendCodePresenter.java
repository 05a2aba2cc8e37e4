/*
 * Presenter for ModifyMobileView that makes two requests: sending a code to a phone, and checking
 * a phone and code pair.
 */
package com.lorsario.melveto.ui.main.mine.account.mobile;

import com.lorsario.melveto.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class SendCodePresenter extends BasePresenter<ModifyMobileView> implements ModifyMobilePresenter {
    public SendCodePresenter(ModifyMobileView baseView) {
        super(baseView);
    }

    @Override
    public void sendCode(String phone, String type) {
        addDisposable(apiServer.getCode(phone, type), new MobileSendCodeObserver(this, baseView, phone));
    }

    @Override
    public void checkCode(String phone, String code) {
        // The check request sends a map keyed "phone" and "code", and its result goes to
        // CheckCodeObserver.
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("code", code);
        addDisposable(apiServer.checkMobile(params), new CheckCodeObserver(this, baseView));
    }

}
