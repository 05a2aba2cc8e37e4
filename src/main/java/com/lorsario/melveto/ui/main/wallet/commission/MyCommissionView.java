/*
 * Callbacks the presenter uses to hand commission results and a picked month back to the screen.
 */
package com.lorsario.melveto.ui.main.wallet.commission;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.MyCommissionBean;

interface MyCommissionView extends BaseView {

    void commissionSuccess(MyCommissionBean bean);

    void selectDate(String formatMonth);
}
