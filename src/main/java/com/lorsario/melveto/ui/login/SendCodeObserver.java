/*
 * Handles the reply to a verification-code request: an error becomes a short toast, and success
 * forwards the reply data together with the phone this observer was built for.
 */
package com.lorsario.melveto.ui.login;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.utils.ToastUtil;

/**
 * 发送验证码结果回调
 */
class SendCodeObserver extends BaseObserver {

    final LoginPopupPresenter presenter;

    /**
     * 电话号码
     */
    final String phone;

    /**
     * @param presenter [所属Presenter]
     * @param view      [视图]
     * @param phone     [电话号码]
     */
    SendCodeObserver(LoginPopupPresenter presenter, BaseView view, String phone) {
        super(view);
        this.presenter = presenter;
        this.phone = phone;
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showShort(msg);
    }

    @Override
    public void onSuccess(BaseModel o) {
        // The phone is captured at construction because the reply carries only the data; the data
        // is cast to String and becomes codeToken in LoginActivity.
        presenter.baseView.sendCodeSuccess((String) o.getData(),phone);
    }
}
