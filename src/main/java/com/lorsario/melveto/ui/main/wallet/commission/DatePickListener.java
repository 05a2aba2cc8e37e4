/*
 * Turns the date chosen in the picker into a month string with DateUtil.formatMonth and hands it
 * to the view's selectDate, which reloads the list.
 */
package com.lorsario.melveto.ui.main.wallet.commission;

import android.view.View;

import com.lorsario.melveto.utils.DateUtil;

import java.util.Date;

class DatePickListener implements com.bigkoo.pickerview.listener.OnTimeSelectListener {
    final MyCommissionPresenterImpl presenter;

    DatePickListener(MyCommissionPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        presenter.baseView.selectDate(DateUtil.formatMonth(date));
    }
}
