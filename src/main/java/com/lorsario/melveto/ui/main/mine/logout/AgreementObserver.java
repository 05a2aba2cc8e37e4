/*
 * Receives the result of the agreement request started by AgreementPresenterImpl.fetchAgreement.
 * On success it passes the AgreementPageBean payload to the presenter's view through
 * logOffAgreementSuccess. On failure it passes the error text to ToastUtil.showShortCenter.
 */
package com.lorsario.melveto.ui.main.mine.logout;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.AgreementPageBean;
import com.lorsario.melveto.utils.ToastUtil;

class AgreementObserver extends BaseObserver<AgreementPageBean> {
    final AgreementPresenterImpl presenter;

    AgreementObserver(AgreementPresenterImpl agreementpresenterimpl, BaseView baseview) {
        super(baseview);
        this.presenter = agreementpresenterimpl;
    }

    @Override
    public void onError(String s)
    {
        ToastUtil.showShortCenter(s);
    }

    @Override
    public void onSuccess(BaseModel<AgreementPageBean> basemodel)
    {
        presenter.baseView.logOffAgreementSuccess(basemodel.getData());
    }
}
