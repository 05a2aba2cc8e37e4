/*
 * Receives the send-code response for phone login: on success the view gets the response data
 * together with the number the code was sent to, and on error a toast shows the message.
 */
package com.lorsario.melveto.ui.login;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.utils.ToastUtil;

class PhoneLoginSendCodeObserver extends BaseObserver {
    final PhoneLoginPresenter presenter;

    final String phone;

    PhoneLoginSendCodeObserver(PhoneLoginPresenter phoneLoginPresenter, BaseView baseView, String phoneNum) {
        super(baseView);
        this.presenter = phoneLoginPresenter;
        this.phone = phoneNum;
    }

    public void onError(String message) {
        ToastUtil.showShort(message);
    }

    public void onSuccess(BaseModel model) {
        // The raw BaseModel's data is cast to String, so data of any other type throws
        // ClassCastException here.
        this.presenter.baseView.sendCodeSuccess((String) model.getData(), this.phone);
    }
}
