/*
 * Receives the agreement page response for the password login screen and hands its data to the
 * presenter's view through agreementSuccess.
 */
package com.lorsario.melveto.ui.login;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.AgreementPageBean;

class PasswordLoginAgreementObserver extends BaseObserver<AgreementPageBean> {
    /**
     * Read only in onSuccess, to reach the view the presenter holds.
     */
    final PasswordLoginPresenter presenter;

    PasswordLoginAgreementObserver(PasswordLoginPresenter passwordLoginPresenter, BaseView baseView) {
        super(baseView);
        this.presenter = passwordLoginPresenter;
    }

    public void onError(String message) {
    }

    public void onSuccess(BaseModel<AgreementPageBean> model) {
        this.presenter.baseView.agreementSuccess(model.getData());
    }
}
