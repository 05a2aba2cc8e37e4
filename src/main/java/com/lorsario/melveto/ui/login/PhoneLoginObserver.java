/*
 * Handles the reply to a phone login. On failure it shows a toast. On success it writes the token,
 * the phone number and isThird = true to preferences in one saveValues call, then passes the reply
 * code and the data (cast to String) to the view.
 */
package com.lorsario.melveto.ui.login;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.utils.PrefsHelper;
import com.lorsario.melveto.utils.ToastUtil;

class PhoneLoginObserver extends BaseObserver {
    final PhoneLoginPresenter presenter;

    final String phone;

    PhoneLoginObserver(PhoneLoginPresenter phoneLoginPresenter, BaseView baseView, String str) {
        super(baseView);
        this.presenter = phoneLoginPresenter;
        // The phone that was sent with the login request, kept here so it can be stored on
        // success.
        this.phone = str;
    }

    public void onError(String message) {
        ToastUtil.showShort(message);
    }

    public void onSuccess(BaseModel model) {
        PrefsHelper.KeyValue val = new PrefsHelper.KeyValue("token", model.getData());
        PrefsHelper.KeyValue commonKeyValue2 = new PrefsHelper.KeyValue("phone", this.phone);
        PrefsHelper.KeyValue commonKeyValue3 = new PrefsHelper.KeyValue("isThird", Boolean.valueOf(true));

        // All three values are saved together, before the view is notified.
        this.presenter.cache.saveValues(val, commonKeyValue2, commonKeyValue3);
        this.presenter.baseView.onLoginSuccess(model.getCode(), (String) model.getData());
    }
}
