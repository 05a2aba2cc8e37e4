package com.lorsario.melveto.ui.main.mine.logout;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.AgreementBean1;

interface AgreementView extends BaseView {


    /**
     * Receives the agreement on success. Errors never reach here; AgreementObserver shows them as
     * toasts.
     */
    void logOffAgreementSuccess(AgreementBean1 response);

}
