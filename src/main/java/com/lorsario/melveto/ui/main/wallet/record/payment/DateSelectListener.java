/*
 * Turns a date picked in the time picker into a month string through DateUtil.formatMonth and
 * passes it to the view's selectDate, which reloads from the first page.
 */
package com.lorsario.melveto.ui.main.wallet.record.payment;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import android.view.View;

import com.lorsario.melveto.utils.DateUtil;

import java.util.Date;

class DateSelectListener implements OnTimeSelectListener {
  final PaymentsPresenterImpl presenter;

  DateSelectListener(PaymentsPresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onTimeSelect(Date date, View view) { //选中事件回调
    presenter.baseView.selectDate(DateUtil.formatMonth(date));
  }
}
