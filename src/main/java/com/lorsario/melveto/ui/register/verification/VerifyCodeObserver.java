/*
 * Handles the verify-code response and picks one of two view callbacks based on the response
 * status.
 */
package com.lorsario.melveto.ui.register.verification;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.PhoneRegisterBean;
import com.lorsario.melveto.utils.ToastUtil;

class VerifyCodeObserver extends BaseObserver<PhoneRegisterBean> {

    final VerificationCodePresenterImpl presenter;

    VerifyCodeObserver(VerificationCodePresenterImpl presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onError(String message) {
        ToastUtil.showShort(message);
    }

    @Override
    public void onSuccess(BaseModel<PhoneRegisterBean> t) {
        // A null status leads to the password-setting step. Any non-null status passes the
        // response data to verifyToLoginSuccess, which saves the login values.
        if (t.getStatus()== null){
            presenter.baseView.verifyCodeSuccess();
        }else {
            presenter.baseView.verifyToLoginSuccess(t.getData());
        }
    }
}
