/*
 * Handles the reply to the grade-switch request. When the reply allows switching, it builds and
 * shows a picker over the presenter's students and gradesByGrade. GradePickerListener handles the
 * confirmed choice, reaching the data through this observer's presenter field.
 */
package com.lorsario.melveto.ui.main.stem.subject;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import android.content.Context;
import android.graphics.Color;

import com.lorsario.melveto.R;
import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.AgreementBean;

class GradeSwitchObserver extends BaseObserver<AgreementBean> {
  final SubjectStemPresenterImpl presenter;

  final Context context;

  GradeSwitchObserver(SubjectStemPresenterImpl presenter, BaseView baseView, Context context) {
    super(baseView);
    this.presenter = presenter;
    this.context = context;
  }

  @Override
  public void onSuccess(BaseModel<AgreementBean> model) {

    // Only a switch tag of 1 opens the picker; any other value, and any error, leaves the screen
    // as it is.
    if (model.getData().getSwitchTag() == 1) {
      OptionsPickerBuilder pvOption = new OptionsPickerBuilder(context, new GradePickerListener(this));
      pvOption.setTitleText("选择年级");
      pvOption.setCancelText("取消");
      pvOption.setSubmitColor(context.getResources().getColor(R.color.colorMain));
      pvOption.setSubmitText("确定");
      pvOption.setCancelColor(context.getResources().getColor(R.color.colorMain));
      pvOption.setTitleColor(Color.BLACK);
      pvOption.setTextColorCenter(Color.BLACK);
      pvOption.setSubCalSize(14);
      pvOption.setTitleSize(14);
      pvOption.setContentTextSize(14);
      com.bigkoo.pickerview.view.OptionsPickerView pickerView = pvOption.build();
      // The second column is indexed per first-column row, so gradesByGrade.get(i) supplies the
      // grades shown under students.get(i).
      pickerView.setPicker(presenter.students, presenter.gradesByGrade);
      pickerView.show();
    }
  }

  @Override
  public void onError(String error) {

  }
}
