/*
 * Starts the automatic login requests for the splash screen, pairing each API call with an
 * observer that reports back to the view.
 */
package com.lorsario.melveto.ui.splash;

import com.lorsario.melveto.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class SplashPresenterImpl extends BasePresenter<SplashView> implements SplashPresenter {
    public SplashPresenterImpl(SplashView baseView) {
        super(baseView);
    }

    @Override
    public void wxLogin(String openid) {
        Map<String,Object> params=new HashMap<>();
        params.put("wxOpenId",openid);
        addDisposable(apiServer.wxLogin(openid), new WxLoginObserver(this, baseView));
    }

    @Override
    public void passwordLogin(String phone, String password) {
        // PasswordLoginObserver calls the view through this presenter's baseView.
        addDisposable(apiServer.passwordLogin(phone,password), new PasswordLoginObserver(this, null));
    }
}
