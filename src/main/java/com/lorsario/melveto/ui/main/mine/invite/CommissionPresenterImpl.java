package com.lorsario.melveto.ui.main.mine.invite;

import a.b.a.b.b_2;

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
        // These keys form the commissionList request. type holds the invite id passed in by the
        // fragment.
        Map<String, Object> maps = new HashMap<>();
        maps.put("pageNo", pageNo);
        maps.put("pageSize", pageSize);
        maps.put("startDate", startTime);
        maps.put("type", type);
        addDisposable(apiServer.commissionList(maps), new CommissionObserver(this, baseView));
    }

    @Override
    public void showDatePicker(Context context) {
        // A new picker is built on every call, so no state carries over between openings.
        b_2 pv = new b_2(context, new DateSelectListener(this));
        pv.c("选择时间");
        pv.a("取消");
        pv.a(context.getResources().getColor(R.color.colorMain));
        pv.b("确定");
        pv.e(context.getResources().getColor(R.color.colorMain));
        pv.c(Color.BLACK);
        pv.f(Color.BLACK);
        pv.b(14);
        pv.d(14);
        pv.g(14);
        // Six flags are passed, and only the first two are true.
        boolean[] type = {true, true, false, false, false, false};
        pv.a(type);
        pv.a().j();
    }
}
