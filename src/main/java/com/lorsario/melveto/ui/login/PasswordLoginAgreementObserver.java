package com.lorsario.melveto.ui.login;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.AgreementBean1;

class PasswordLoginAgreementObserver extends BaseObserver<AgreementBean1> {
    final PasswordLoginPresenter presenter;

    PasswordLoginAgreementObserver(PasswordLoginPresenter passwordLoginPresenter, BaseView baseView) {
        super(baseView);
        this.presenter = passwordLoginPresenter;
    }

    public void onError(String message) {
    }

    public void onSuccess(BaseModel<AgreementBean1> model) {
        this.presenter.baseView.agreementSuccess(model.getData());
    }
}
