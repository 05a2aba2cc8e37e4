package com.lorsario.melveto.ui.main.mine.us;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.AgreementBean;

interface AboutUsView extends BaseView {

    /**
     * Receives the about-us entry; errors stop at AboutUsObserver as toasts.
     */
    void aboutUsSuccess(AgreementBean bean);
}
