/*
 * The splash screen's two automatic logins: by saved open id, or by phone and password.
 */
package com.lorsario.melveto.ui.splash;

import com.lorsario.melveto.base.IPresenter;

interface SplashPresenter extends IPresenter<SplashView> {

    /**
     * 微信登录接口
     */
    void wxLogin(String openid);

    /**
     * 登录接口
     */
    void passwordLogin(String phone, String password);
}
