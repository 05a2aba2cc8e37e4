/*
 * Handles the grade-switch reply. When the server's switch tag is 1, it builds an options picker
 * with main-colour buttons, black title and centre text, and size-14 text. It fills the picker
 * with the presenter's students and gradesByStudent lists and shows it. Any other tag, or an
 * error, does nothing. The user's choice goes to GradePickerListener, which reads the same two
 * lists back through this observer's presenter.
 */
package com.lorsario.melveto.ui.main.home;

import android.content.Context;
import android.graphics.Color;

import com.lorsario.melveto.R;
import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.AgreementBean;

class GradeSwitchObserver extends BaseObserver<AgreementBean> {
  final HomePresenterImpl presenter;
  final Context context;

  /**
   * requestGradeSwitch passes null as baseView, so the picker is built only from the context given
   * here.
   */
  GradeSwitchObserver(HomePresenterImpl presenter, BaseView baseView, Context context) {
    super(baseView);
    this.presenter = presenter;
    this.context = context;
  }

  @Override
  public void onSuccess(BaseModel<AgreementBean> response) {
    if (response.getData().getSwitchTag() == 1) {
      com.bigkoo.pickerview.builder.OptionsPickerBuilder pvBuilder = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(context, new GradePickerListener(this));
      pvBuilder.setTitleText("选择年级");
      pvBuilder.setCancelText("取消");
      pvBuilder.setSubmitColor(context.getResources().getColor(R.color.colorMain));
      pvBuilder.setSubmitText("确定");
      pvBuilder.setCancelColor(context.getResources().getColor(R.color.colorMain));
      pvBuilder.setTitleColor(Color.BLACK);
      pvBuilder.setTextColorCenter(Color.BLACK);
      pvBuilder.setSubCalSize(14);
      pvBuilder.setTitleSize(14);
      pvBuilder.setContentTextSize(14);
      com.bigkoo.pickerview.view.OptionsPickerView picker = pvBuilder.build();
      // Both lists must already be filled by loadGradeData. Row i of gradesByStudent must belong
      // to student i, because the listener indexes both with the picker positions.
      picker.setPicker(presenter.students, presenter.gradesByStudent);
      picker.show();
    }
  }

  @Override
  public void onError(String msg) {

  }
}
