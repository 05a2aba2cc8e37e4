package com.lorsario.melveto.ui.main.mine.account.mobile;

import com.lorsario.melveto.base.BaseView;

interface ModifyMobileView extends BaseView{
    /**
     * Called after a code is sent. ModifyMobileActivity uses this only to start its countdown.
     */
    void sendCodeSuccess(String token, String type);

    /** The code sent to the current phone was right. */
    void checkCodeSuccess();
}
