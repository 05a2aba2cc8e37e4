package com.lorsario.melveto.ui.video;

import a.b.a.b.a_2;
import a.b.a.f.h;

import android.content.Context;
import android.graphics.Color;

import com.lorsario.melveto.R;
import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.AgreementBean;

class GradeSwitchObserver extends BaseObserver<AgreementBean> {
    final VideoListPresenter presenter;
    private final Context context;

    GradeSwitchObserver(VideoListPresenter videoPresenter, BaseView baseView, Context context) {
        super(baseView);
        this.presenter = videoPresenter;
        this.context = context;
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onSuccess(BaseModel<AgreementBean> model) {
        int switchTag = model.getData().getSwitchTag();
        if (switchTag == 1) {
            a_2 pvOptions = new a_2(context, new GradeSelectListener(this));
            pvOptions.c("选择年级");
            pvOptions.a("取消");
            pvOptions.a(context.getResources().getColor(R.color.colorMain));
            pvOptions.b("确定");
            pvOptions.e(context.getResources().getColor(R.color.colorMain));
            pvOptions.c(Color.BLACK);
            pvOptions.f(Color.BLACK);
            pvOptions.b(14);
            pvOptions.d(14);
            pvOptions.g(14);

            h pvCustomOptions = pvOptions.a(); //条件选择器初始化
            pvCustomOptions.a(presenter.students, presenter.gradesByEdu);
            pvCustomOptions.j();
        }
    }
}
