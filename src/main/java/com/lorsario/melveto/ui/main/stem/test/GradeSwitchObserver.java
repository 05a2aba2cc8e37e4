/*
 * Opens a grade picker when the grade-switch reply returns a switch tag of 1. The picker is an
 * options picker styled with the main color, and its rows come from the presenter's students and
 * gradeLists. GradePickerListener then handles the chosen row. Errors are ignored without a toast.
 */
package com.lorsario.melveto.ui.main.stem.test;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import android.content.Context;

import com.lorsario.melveto.R;
import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.AgreementBean;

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
        // Any other tag value, including 0, shows nothing.
        if (data.getSwitchTag() == 1) {
            OptionsPickerBuilder builder = new OptionsPickerBuilder(context, new GradePickerListener(this));
            builder.setTitleText("选择年级");
            builder.setCancelText("取消");
            builder.setSubmitColor(context.getResources().getColor(R.color.colorMain));
            builder.setSubmitText("确定");
            builder.setCancelColor(context.getResources().getColor(R.color.colorMain));
            // -16777216 is opaque black as an ARGB int, 0xFF000000.
            builder.setTitleColor(-16777216);
            builder.setTextColorCenter(-16777216);
            builder.setSubCalSize(14);
            builder.setTitleSize(14);
            builder.setContentTextSize(14);
            com.bigkoo.pickerview.view.OptionsPickerView pickerView = builder.build();
            // The presenter's lists must already be filled, for example by loadGradeData, or the
            // picker has no rows. The second level is read by the first level's index.
            pickerView.setPicker(presenter.students, presenter.gradeLists);
            pickerView.show();
        }
    }

    final /* synthetic */ TestPaperPresenter presenter;
    final /* synthetic */ Context context;
}
