/*
 * Handles the open-id login response: an error is toasted at screen center and falls back to the
 * login screen, and success hands the response code to thirdLoginSuccess, which picks the next
 * screen.
 */
package com.lorsario.melveto.ui.splash;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.utils.ToastUtil;

class  WxLoginObserver extends BaseObserver {

    final SplashPresenterImpl presenter;

    WxLoginObserver(SplashPresenterImpl splashPresenter, BaseView baseView) {
        super(baseView);
        presenter = splashPresenter;
    }

    @Override
    public void onError(String error) {
        ToastUtil.showShortCenter(error);
        presenter.baseView.onLoginFail();
    }

    @Override
    public void onSuccess(BaseModel data) {
        presenter.baseView.thirdLoginSuccess(data.getCode());
    }
}
