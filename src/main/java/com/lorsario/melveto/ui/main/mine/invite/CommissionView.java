/*
 * Callbacks for the commission tab: a loaded page of records, and a month picked in the picker.
 */
package com.lorsario.melveto.ui.main.mine.invite;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.MyCommissionBean;

interface CommissionView extends BaseView {
    void commissionSuccess(MyCommissionBean bean);
    void selectDate(String date);
}
