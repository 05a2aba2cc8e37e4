/*
 * Issues the code and password requests through apiServer and addDisposable, and hands each reply
 * to an observer that calls back into the view.
 */
package com.lorsario.melveto.ui.register.password;

import android.content.Context;

import com.lorsario.melveto.base.BasePresenter;
import com.lorsario.melveto.utils.PrefsHelper;

public class SetPasswordPresenterImpl extends BasePresenter<SetPasswordView> implements SetPasswordPresenter {
    /**
     * Created on each updatePassword call; CommitPasswordObserver writes the saved password
     * through it.
     */
    PrefsHelper cacheUtils;

    public SetPasswordPresenterImpl(SetPasswordView baseView) {
        super(baseView);
    }

    @Override
    public void sendCode(String phone, String type) {
        addDisposable(apiServer.getCode(phone, type), new SendCodeObserver(this, baseView, phone));
    }

    @Override
    public void updatePassword(final Context mContext, String phone, String code, final String password, String ssstoken) {
        // Must be assigned before addDisposable below, because the success observer reads it.
        cacheUtils = new PrefsHelper(mContext, "melveto");
        addDisposable(apiServer.updatePassword(phone, code, password, ssstoken), new CommitPasswordObserver(this, baseView, password));
    }
}
