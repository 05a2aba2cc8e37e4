/*
 * Actions the set-password screen asks of its presenter: requesting an SMS code and submitting the
 * new password together with the code and token.
 */
package com.lorsario.melveto.ui.register.password;

import android.content.Context;

import com.lorsario.melveto.base.IPresenter;

public interface SetPasswordPresenter extends IPresenter<SetPasswordView> {
    void updatePassword(Context mContext, String phone, String code, String password, String ssstoken);

    void sendCode(String phone, String type);
}
