package com.lorsario.melveto.ui.main.wallet.commission;

import a.b.a.b.b_2;

import android.content.Context;

import com.lorsario.melveto.R;
import com.lorsario.melveto.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class MyCommissionPresenterImpl extends BasePresenter<MyCommissionView> implements MyCommissionPresenter {

    public MyCommissionPresenterImpl(MyCommissionView baseView) {
        super(baseView);
    }

    /**
     * Each argument is sent under its own parameter name, and the response goes to
     * CommissionObserver.
     */
    @Override
    public void loadCommissions(int status, int pageNo, int pageSize, String startDate) {
        Map<String, Object> map = new HashMap<>();
        map.put("status", status);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("startDate", startDate);
        addDisposable(apiServer.commission(map), new CommissionObserver(this, baseView));
    }

    @Override
    public void showDatePicker(Context context) {
        // Builds and shows a month picker. The chosen date returns through DatePickListener to the
        // view's selectDate.
        b_2 pvTime = new b_2(context, new DatePickListener(this));
        pvTime.c("选择时间");
        pvTime.a("取消");
        pvTime.a(context.getResources().getColor(R.color.colorMain));
        pvTime.b("确定");
        pvTime.e(context.getResources().getColor(R.color.colorMain));
        pvTime.c(0xff000000);
        pvTime.f(0xff000000);
        pvTime.b(14);
        pvTime.d(14);
        pvTime.g(14);
        // 只选择年和月
        pvTime.a(new boolean[]{true, true, false, false, false, false});
        pvTime.a().j();
    }
}
