package com.lorsario.melveto.ui.login;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.AgreementPageBean;

/**
 * 登录View
 *
 */
interface LoginView extends BaseView {

    /**
     * 登录成功回调
     */
    void onLoginSuccess(int code, String data);

    /**
     * 发送验证码成功回调
     */
    void sendCodeSuccess(String data,String phone);

    /**
     * 同意协议按钮
     */
    void know();

    /**
     * 不同意按钮
     */
    void disagree();

    /**
     * 协议获取成功
     */
    void agreementSuccess(AgreementPageBean news);

    /**
     * 三方登录成功回调
     */
    void thirdLoginSuccess(int code, String data);
}
