package com.lorsario.melveto.ui.main.mine.account.mobile;

import com.lorsario.melveto.base.IPresenter;

interface ModifyMobilePresenter extends IPresenter<ModifyMobileView> {

    /**
     * The result comes back through ModifyMobileView.sendCodeSuccess.
     */
    void sendCode(String phone, String type);

    /**
     * Checks the code sent to the current phone; a right one comes back through
     * ModifyMobileView.checkCodeSuccess.
     */
    void checkCode(String phone, String code);
}
