package com.lorsario.melveto.ui.login;

import android.content.Context;

import com.lorsario.melveto.base.IPresenter;

interface PasswordLoginContract extends IPresenter<PasswordLoginView> {

    /**
     * 密码登录
     *
     * @param mContext
     * @param phone
     * @param password
     */
    void passwordLogin(Context mContext, String phone, String password);

    /**
     * 协议
     *
     * @param type
     */
    void agreement(int type);
}
