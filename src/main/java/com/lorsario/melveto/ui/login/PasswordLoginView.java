package com.lorsario.melveto.ui.login;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.AgreementPageBean;

interface PasswordLoginView extends BaseView {

    /**
     * 密码登录成功
     *
     * @param token
     * @param msg
     */
    void onLoginSuccess(String token, String msg);

    /**
     * 协议
     *
     * @param data
     */
    void agreementSuccess(AgreementPageBean data);
}
