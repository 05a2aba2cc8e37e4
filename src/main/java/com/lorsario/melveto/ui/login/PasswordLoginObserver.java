/*
 * Handles the reply to a password login. On failure it shows the server message as a toast. On
 * success it stores the submitted password in the presenter's preferences, then passes the reply
 * data (as the token) and message to the view.
 */
package com.lorsario.melveto.ui.login;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.utils.PrefsHelper;
import com.lorsario.melveto.utils.ToastUtil;

class PasswordLoginObserver extends BaseObserver {
    final PasswordLoginPresenter presenter;

    final String password;

    PasswordLoginObserver(PasswordLoginPresenter passwordLoginPresenter, BaseView baseView, String str) {
        super(baseView);
        this.presenter = passwordLoginPresenter;
        // This is the value the activity sent: the Base64 text with its last character removed,
        // not the typed password.
        this.password = str;
    }

    public void onError(String message) {
        ToastUtil.showShort(message);
    }

    public void onSuccess(BaseModel model) {
        PrefsHelper.KeyValue val = new PrefsHelper.KeyValue("password", this.password);

        // Relies on passwordLogin having created cache before the request was sent.
        this.presenter.cache.saveValues(val);
        this.presenter.baseView.onLoginSuccess((String) model.getData(), model.getMsg());
    }
}
