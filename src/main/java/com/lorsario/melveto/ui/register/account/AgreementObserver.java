/*
 * Takes the agreement reply and passes its AgreementBean to the registration view, whose
 * agreementSuccess opens it in WebViewActivity; this class's onError override shows nothing.
 */
package com.lorsario.melveto.ui.register.account;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.AgreementBean;

/**
 * 包名:com.lorsario.melveto.ui.register.account
 */
class AgreementObserver extends BaseObserver<AgreementBean> {
    final RegisterAccountPresenter presenter;

    AgreementObserver(RegisterAccountPresenter registerAccountPresenter, BaseView view) {
        super(view);
        this.presenter = registerAccountPresenter;
    }

    @Override
    public void onSuccess(BaseModel<AgreementBean> data) {
        presenter.baseView.agreementSuccess(data.getData());
    }

    @Override
    public void onError(String msg) {

    }
}
