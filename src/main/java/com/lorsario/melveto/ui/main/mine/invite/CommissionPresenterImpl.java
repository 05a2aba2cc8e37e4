/*
 * Sends commission-list requests and opens the month picker for the commission tab. Results return
 * to the view through CommissionObserver and DateSelectListener.
 */
package com.lorsario.melveto.ui.main.mine.invite;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import android.content.Context;
import android.graphics.Color;

import com.lorsario.melveto.R;
import com.lorsario.melveto.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 邀请返佣
 * */
public class CommissionPresenterImpl extends BasePresenter<CommissionView> implements CommissionPresenter {

    public CommissionPresenterImpl(CommissionView baseView) {
        super(baseView);
    }

    @Override
    public void loadCommissions(int pageNo, int pageSize, String startTime, int type) {
        // The type argument, which the fragment fills with its invite id, is sent under the key
        // type, and startTime goes under startDate.
        Map<String, Object> maps = new HashMap<>();
        maps.put("pageNo", pageNo);
        maps.put("pageSize", pageSize);
        maps.put("startDate", startTime);
        maps.put("type", type);
        // The observer hands either the data or the error message to the view.
        addDisposable(apiServer.commissionList(maps), new CommissionObserver(this, baseView));
    }

    @Override
    public void showDatePicker(Context context) {
        TimePickerBuilder pv = new TimePickerBuilder(context, new DateSelectListener(this));
        pv.setTitleText("选择时间");
        pv.setCancelText("取消");
        pv.setSubmitColor(context.getResources().getColor(R.color.colorMain));
        pv.setSubmitText("确定");
        pv.setCancelColor(context.getResources().getColor(R.color.colorMain));
        pv.setTitleColor(Color.BLACK);
        pv.setTextColorCenter(Color.BLACK);
        pv.setSubCalSize(14);
        pv.setTitleSize(14);
        pv.setContentTextSize(14);
        // The flags follow the picker's year, month, day, hour, minute, second order, so only the
        // year and month wheels are shown.
        boolean[] type = {true, true, false, false, false, false};
        pv.setType(type);
        pv.build().show();
    }
}
