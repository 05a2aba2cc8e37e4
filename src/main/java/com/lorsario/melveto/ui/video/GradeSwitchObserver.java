/*
 * Decides from the grade-switch reply whether to let the user pick a grade. When the reply's
 * switchTag is 1, it builds a titled option picker in the main colour, loads the presenter's
 * students as the first column and gradesByEdu as the second, and shows it. A GradeSelectListener
 * then handles the choice. Any other tag, and any error, leaves the screen unchanged.
 */
package com.lorsario.melveto.ui.video;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

import android.content.Context;
import android.graphics.Color;

import com.lorsario.melveto.R;
import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.AgreementBean;

class GradeSwitchObserver extends BaseObserver<AgreementBean> {
    /**
     * Package-private so GradeSelectListener can read the same lists that fill the picker.
     */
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
            OptionsPickerBuilder pvOptions = new OptionsPickerBuilder(context, new GradeSelectListener(this));
            pvOptions.setTitleText("选择年级");
            pvOptions.setCancelText("取消");
            pvOptions.setSubmitColor(context.getResources().getColor(R.color.colorMain));
            pvOptions.setSubmitText("确定");
            pvOptions.setCancelColor(context.getResources().getColor(R.color.colorMain));
            pvOptions.setTitleColor(Color.BLACK);
            pvOptions.setTextColorCenter(Color.BLACK);
            pvOptions.setSubCalSize(14);
            pvOptions.setTitleSize(14);
            pvOptions.setContentTextSize(14);

            OptionsPickerView pvCustomOptions = pvOptions.build(); //条件选择器初始化
            // Both lists are filled by initGrades, which must run first. Row i of gradesByEdu
            // lists the grades of students entry i.
            pvCustomOptions.setPicker(presenter.students, presenter.gradesByEdu);
            pvCustomOptions.show();
        }
    }
}
