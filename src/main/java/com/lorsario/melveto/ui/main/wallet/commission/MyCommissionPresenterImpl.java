/*
 * Implements the commission presenter: it sends the paged commission request with an observer that
 * reports back to the view, and shows a year-and-month picker whose choice reaches the view
 * through DatePickListener.
 */
package com.lorsario.melveto.ui.main.wallet.commission;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import android.content.Context;

import com.lorsario.melveto.R;
import com.lorsario.melveto.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class MyCommissionPresenterImpl extends BasePresenter<MyCommissionView> implements MyCommissionPresenter {

    public MyCommissionPresenterImpl(MyCommissionView baseView) {
        super(baseView);
    }

    @Override
    public void loadCommissions(int status, int pageNo, int pageSize, String startDate) {
        // All four arguments are sent as map entries keyed by their parameter names.
        Map<String, Object> map = new HashMap<>();
        map.put("status", status);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("startDate", startDate);
        addDisposable(apiServer.commission(map), new CommissionObserver(this, baseView));
    }

    @Override
    public void showDatePicker(Context context) {
        TimePickerBuilder pvTime = new TimePickerBuilder(context, new DatePickListener(this));
        pvTime.setTitleText("选择时间");
        pvTime.setCancelText("取消");
        pvTime.setSubmitColor(context.getResources().getColor(R.color.colorMain));
        pvTime.setSubmitText("确定");
        pvTime.setCancelColor(context.getResources().getColor(R.color.colorMain));
        // 0xff000000 is opaque black in ARGB, used for the title and the centre text.
        pvTime.setTitleColor(0xff000000);
        pvTime.setTextColorCenter(0xff000000);
        pvTime.setSubCalSize(14);
        pvTime.setTitleSize(14);
        pvTime.setContentTextSize(14);
        // 只选择年和月
        pvTime.setType(new boolean[]{true, true, false, false, false, false});
        // Builds a new picker on each call and shows it; the choice arrives later in
        // DatePickListener.onTimeSelect.
        pvTime.build().show();
    }
}
