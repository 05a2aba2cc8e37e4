/*
 * Builds a commission request from the page's status, page number, page size and month, then
 * subscribes CommissionObserver to the API call through addDisposable. It also shows a
 * year-and-month picker, whose choice returns to the view through DateSelectListener. Both paths
 * report back only through baseView, never by return value.
 */
package com.lorsario.melveto.ui.main.wallet.record.payment;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import android.content.Context;

import com.lorsario.melveto.R;
import com.lorsario.melveto.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class PaymentsPresenterImpl extends BasePresenter<PaymentsView> implements PaymentsPresenter {

    public PaymentsPresenterImpl(PaymentsView baseView) {
        super(baseView);
    }

    @Override
    public void loadCommission(int type, int pageIndex, int pageSize, String date) {
        Map<String, Object> commission = new HashMap<>();
        commission.put("status", type);//类型  1收入2支出',
        commission.put("pageNo", pageIndex);
        commission.put("pageSize", pageSize);
        // The month string goes out as startDate, whether it comes from tvDate or from the picker.
        commission.put("startDate", date);
        // CommissionObserver routes the reply to commissionSuccess or showError on the same view.
        addDisposable(apiServer.commission(commission), new CommissionObserver(this, baseView));
    }

    @Override
    public void showDatePicker(Context mContext) {
        //时间选择器
        TimePickerBuilder pvTime = new TimePickerBuilder(mContext, new DateSelectListener(this));
        pvTime.setTitleText("选择时间");//标题
        pvTime.setCancelText("取消");
        pvTime.setSubmitColor(mContext.getResources().getColor(R.color.colorMain));
        pvTime.setSubmitText("确定");
        pvTime.setCancelColor(mContext.getResources().getColor(R.color.colorMain));
        pvTime.setTitleColor(0xFF000000);
        pvTime.setTextColorCenter(0xFF000000);
        pvTime.setSubCalSize(14);
        pvTime.setTitleSize(14);
        pvTime.setContentTextSize(14);
        //年月日时分秒 的显示与否
        pvTime.setType(new boolean[]{true, true,
                false, false, false, false});
        // The picked date goes to DateSelectListener, which formats it as a month.
        pvTime.build().show();
    }
}
