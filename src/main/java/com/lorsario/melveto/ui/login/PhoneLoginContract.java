package com.lorsario.melveto.ui.login;

import android.content.Context;

import com.lorsario.melveto.base.IPresenter;

interface PhoneLoginContract extends IPresenter<PhoneLoginView> {

    /**
     * 请求验证码
     *
     * @param phone
     * @param type
     */
    void requestCode(String phone, String type);

    /**
     * 登录
     *
     * @param mContext
     * @param phone
     * @param code
     */
    void login(Context mContext, String phone, String code, String psd, String thirdOpenId, String thirdType);

}
