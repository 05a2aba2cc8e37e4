/*
 * Presenter contract over LoginView. It covers adjusting a ConstraintLayout for an activity,
 * switching login mode by index, phone-and-code login, wxLogin with a code, and registering an
 * account from phone, code, wxOpenId, nickname and icon URL.
 */
package com.lorsario.melveto.ui.login;

import android.app.Activity;
import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorsario.melveto.base.IPresenter;

interface LoginPresenter extends IPresenter<LoginView> {
    /**
     * 调整界面
     */
    void adjustLoginLayout(Activity context, ConstraintLayout loginLayout);
    void switchLoginMode(int index);
    void loginWithPassword(String phone, String code);
    void wxLogin(String code);
    void registerWxAccount(Context mContext, String phone, String code, String wxOpenId, String nickname, String iconurl);
}
