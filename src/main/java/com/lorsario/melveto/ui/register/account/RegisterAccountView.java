/*
 * Success callbacks the registration observers invoke: a sent code with its message and phone, or
 * fetched agreement data.
 */
package com.lorsario.melveto.ui.register.account;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.AgreementBean;

interface RegisterAccountView extends BaseView {

    void sendCodeSuccess(String msg, String phone);

    void agreementSuccess(AgreementBean data);

}
