package com.lorsario.melveto.ui.login;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.AgreementBean1;

class AgreementObserver2 extends BaseObserver<AgreementBean1> {
    final PasswordLoginPresenter presenter;

    AgreementObserver2(PasswordLoginPresenter passwordLoginPresenter, BaseView baseView) {
        super(baseView);
        this.presenter = passwordLoginPresenter;
    }

    public void onError(String message) {
    }

    public void onSuccess(BaseModel<AgreementBean1> model) {
        this.presenter.baseView.agreementSuccess((AgreementBean1) model.getData());
    }
}
