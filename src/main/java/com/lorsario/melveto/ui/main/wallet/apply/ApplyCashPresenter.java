/*
 * Lists what the cash screen asks of its presenter: load its data, request a code and submit.
 */
package com.lorsario.melveto.ui.main.wallet.apply;

import com.lorsario.melveto.base.IPresenter;

interface ApplyCashPresenter extends IPresenter<ApplyCashView> {
    void submitCash(String code, String money, int bankId);

    void loadApplyCash();

    void getCode(String phone, String type);
}
