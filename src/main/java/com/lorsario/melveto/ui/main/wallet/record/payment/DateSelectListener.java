package com.lorsario.melveto.ui.main.wallet.record.payment;

import a.b.a.d.g;

import android.view.View;

import com.lorsario.melveto.utils.DateUtil;

import java.util.Date;

/**
 * Picker callback that passes the chosen date, reduced to a month string, on to the view.
 */
class DateSelectListener implements g {
  final PaymentsPresenterImpl presenter;

  DateSelectListener(PaymentsPresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override
  public void a(Date date, View view) { //选中事件回调
    presenter.baseView.selectDate(DateUtil.formatMonth(date));
  }
}
