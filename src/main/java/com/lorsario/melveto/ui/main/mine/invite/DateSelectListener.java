/*
 * Formats the date chosen in the picker with DateUtil.formatMonth and passes it to the view's
 * selectDate, which reloads the list for that month.
 */
package com.lorsario.melveto.ui.main.mine.invite;

import android.view.View;

import com.lorsario.melveto.utils.DateUtil;

import java.util.Date;

class DateSelectListener implements com.bigkoo.pickerview.listener.OnTimeSelectListener {
  final CommissionPresenterImpl presenter;

  DateSelectListener(CommissionPresenterImpl presenter) {
      this.presenter = presenter;
  }

  @Override
  public void onTimeSelect(Date date, View v) {
      presenter.baseView.selectDate(DateUtil.formatMonth(date));
  }
}
