/*
 * Presenter for the password login screen. Each method sends one apiServer request through
 * addDisposable, with an observer that calls back into the PasswordLoginView.
 */
package com.lorsario.melveto.ui.login;

import android.content.Context;

import com.lorsario.melveto.base.BasePresenter;
import com.lorsario.melveto.utils.PrefsHelper;

public class PasswordLoginPresenter extends BasePresenter<PasswordLoginView> implements PasswordLoginContract {
    /**
     * Stays null until the first passwordLogin call; PasswordLoginObserver reads it on success.
     */
    PrefsHelper cache;

    public PasswordLoginPresenter(PasswordLoginView baseView) {
        super(baseView);
    }



    @Override
    public void agreement(int type) {
        // The agreement type comes from the activity: 2 for the user agreement, 3 for the privacy
        // policy.
        addDisposable(apiServer.agreement(type), new PasswordLoginAgreementObserver(this, baseView));
    }

    @Override
    public void passwordLogin(Context mContext, String phone, String password) {
        // Created before the request, so it exists by the time the observer saves to it.
        cache = new PrefsHelper(mContext, "melveto");
        addDisposable(apiServer.passwordLogin(phone, password), new PasswordLoginObserver(this, baseView, password));
    }



}
