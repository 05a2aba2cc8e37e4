/*
 * Sends the password change as a map keyed oldPassword, newPassword and aginNewPassword, and hands
 * the new password to UpdatePasswordObserver along with the view.
 */
package com.lorsario.melveto.ui.main.mine.account.password;

import com.lorsario.melveto.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class PasswordPresenter extends BasePresenter<IPasswordView> implements IPasswordPresenter {
    public PasswordPresenter(IPasswordView baseView) {
        super(baseView);
    }

    @Override
    public void updatePassword(String old, String psd, String again) {
        Map<String, Object> params = new HashMap<>();
        params.put("oldPassword", old);
        params.put("newPassword", psd);
        params.put("aginNewPassword", again);
        addDisposable(apiServer.modifyPassword(params), new UpdatePasswordObserver(this, baseView, psd));
    }
}
