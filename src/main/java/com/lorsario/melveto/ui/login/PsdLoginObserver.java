/*
 * Handles the reply to LoginPopupPresenter's getLogin request. An error shows a toast. Success
 * passes the reply code and data, cast to String, to the LoginView's onLoginSuccess.
 */
package com.lorsario.melveto.ui.login;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.utils.ToastUtil;

class PsdLoginObserver extends BaseObserver {
    final LoginPopupPresenter presenter;

    PsdLoginObserver(LoginPopupPresenter loginPopupPresenter, BaseView baseView) {
        super(baseView);
        this.presenter = loginPopupPresenter;
    }

    public void onError(String message) {
        ToastUtil.showShort(message);
    }

    /**
     * Nothing is saved to preferences here, unlike the other login observers.
     */
    public void onSuccess(BaseModel model) {
        this.presenter.baseView.onLoginSuccess(model.getCode(), (String) model.getData());
    }
}
