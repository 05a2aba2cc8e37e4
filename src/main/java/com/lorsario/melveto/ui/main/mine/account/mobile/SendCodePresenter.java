package com.lorsario.melveto.ui.main.mine.account.mobile;

import com.lorsario.melveto.base.BasePresenter;

public class SendCodePresenter extends BasePresenter<ModifyMobileView> implements ModifyMobilePresenter {
    public SendCodePresenter(ModifyMobileView baseView) {
        super(baseView);
    }

    @Override
    public void sendCode(String phone, String type) {
        addDisposable(apiServer.getCode(phone, type), new MobileSendCodeObserver(this, baseView, phone));
    }

}
