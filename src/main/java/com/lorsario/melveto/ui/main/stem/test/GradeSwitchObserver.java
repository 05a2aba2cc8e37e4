package com.lorsario.melveto.ui.main.stem.test;

import a.b.a.b.a_2;

import android.content.Context;

import com.lorsario.melveto.R;
import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.AgreementBean;

/**
 * Opens the grade picker only when the switch tag is 1. Any other tag, or an error, does nothing.
 */
class GradeSwitchObserver extends BaseObserver<AgreementBean> {
    /* synthetic */ GradeSwitchObserver(TestPaperPresenter testPaperPresenter, BaseView baseView, Context context) {
        super(baseView);
        this.presenter = testPaperPresenter;
        this.context = context;
    }

    @Override
    public void onError(String str) {
    }


    @Override
    public void onSuccess(BaseModel<AgreementBean> baseModel) {
        AgreementBean data = baseModel.getData();
        if (data.getSwitchTag() == 1) {
            a_2 builder = new a_2(context, new GradePickerListener(this));
            builder.c("选择年级");
            builder.a("取消");
            builder.a(context.getResources().getColor(R.color.colorMain));
            builder.b("确定");
            builder.e(context.getResources().getColor(R.color.colorMain));
            builder.c(-16777216);
            builder.f(-16777216);
            builder.b(14);
            builder.d(14);
            builder.g(14);
            a.b.a.f.h pickerView = builder.a();
            // The picker columns come from the presenter's lists, so loadGradeData must run first
            // to fill them.
            pickerView.a(presenter.students, presenter.gradeLists);
            pickerView.j();
        }
    }

    final /* synthetic */ TestPaperPresenter presenter;
    final /* synthetic */ Context context;
}
