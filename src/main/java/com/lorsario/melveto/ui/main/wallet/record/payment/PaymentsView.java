/*
 * Callbacks the payments page receives: a loaded commission page and a chosen month string.
 */
package com.lorsario.melveto.ui.main.wallet.record.payment;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.MyCommissionBean;

interface PaymentsView extends BaseView {

    void commissionSuccess(MyCommissionBean data);

    void selectDate(String date);
}
