/*
 * Handles the send-code response. On success the view's sendCodeSuccess restarts the 60-second
 * countdown; on error the server message is shown as a short toast.
 */
package com.lorsario.melveto.ui.register.verification;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.utils.ToastUtil;

class SendCodeObserver extends BaseObserver {

    final VerificationCodePresenterImpl presenter;

    SendCodeObserver(VerificationCodePresenterImpl presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onError(String message) {
        ToastUtil.showShort(message);
    }

    @Override
    public void onSuccess(BaseModel t) {
        presenter.baseView.sendCodeSuccess(t.getMsg());
    }
}
