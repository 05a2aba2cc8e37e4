/*
 * Reports the result of a verification-code request. Success forwards the server message, together
 * with the phone captured at request time, to sendCodeSuccess; failure shows the message as a
 * short toast.
 */
package com.lorsario.melveto.ui.register.account;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.utils.ToastUtil;

/**
 * 包名:com.lorsario.melveto.ui.register.account
 */
class SendCodeObserver extends BaseObserver {
    final RegisterAccountPresenter presenter;
    final String phone;

    SendCodeObserver(RegisterAccountPresenter registerAccountPresenter, BaseView view, String phone) {
        super(view);
        this.presenter = registerAccountPresenter;
        this.phone = phone;
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showShort(msg);
    }

    @Override
    public void onSuccess(BaseModel data) {
        presenter.baseView.sendCodeSuccess(data.getMsg(), phone);
    }
}
