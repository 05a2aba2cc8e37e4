/*
 * Turns the password-login response into splash view calls: any error sends the user to the login
 * screen, and success passes the code, payload and message as strings.
 */
package com.lorsario.melveto.ui.splash;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;

class PasswordLoginObserver extends BaseObserver {

    final SplashPresenterImpl presenter;

    PasswordLoginObserver(SplashPresenterImpl splashPresenter, BaseView baseView) {
        super(baseView);
        presenter = splashPresenter;
    }

    @Override
    public void onError(String error) {
        presenter.baseView.onLoginFail();
    }

    @Override
    public void onSuccess(BaseModel data) {
        // String.valueOf turns a null payload into the text "null".
        presenter.baseView.onLoginSuccess(String.valueOf(data.getCode()), String.valueOf(data.getData()), data.getMsg());
    }
}
