package com.lorsario.melveto.ui.login;

import com.lorsario.melveto.base.BaseView;

interface PhoneLoginView extends BaseView {

    /**
     * 发送验证码成功
     *
     * @param msg
     */
    void sendCodeSuccess(String msg, String phone);

    /**
     * @param code
     * @param token
     */
    void onLoginSuccess(int code, String token);

}
