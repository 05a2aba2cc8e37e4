/*
 * Builds the agreement request through the inherited apiServer and registers it with
 * addDisposable. It pairs the request with an AgreementObserver that reports back to this
 * presenter's view.
 */
package com.lorsario.melveto.ui.main.mine.logout;

import com.lorsario.melveto.base.BasePresenter;

public class AgreementPresenterImpl extends BasePresenter<AgreementView> implements AgreementPresenter {
    public AgreementPresenterImpl(AgreementView baseView) {
        super(baseView);
    }


    @Override
    public void fetchAgreement(int type) {
        addDisposable(apiServer.agreement(type), new AgreementObserver(this, baseView));
    }
}
