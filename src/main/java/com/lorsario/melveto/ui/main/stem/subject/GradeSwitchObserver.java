package com.lorsario.melveto.ui.main.stem.subject;

import a.b.a.b.a_2;

import android.content.Context;
import android.graphics.Color;

import com.lorsario.melveto.R;
import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.AgreementBean;

/**
 * Shows the grade picker once the server answers the switch request.
 */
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

    // The picker opens only when switchTag is 1. Any other value, or an error, leaves the screen
    // unchanged.
    if (model.getData().getSwitchTag() == 1) {
      a_2 pvOption = new a_2(context, new GradePickerListener(this));
      pvOption.c("选择年级");
      pvOption.a("取消");
      pvOption.a(context.getResources().getColor(R.color.colorMain));
      pvOption.b("确定");
      pvOption.e(context.getResources().getColor(R.color.colorMain));
      pvOption.c(Color.BLACK);
      pvOption.f(Color.BLACK);
      pvOption.b(14);
      pvOption.d(14);
      pvOption.g(14);
      a.b.a.f.h pickerView = pvOption.a();
      // The rows come from the presenter's lists. If loadGrades failed they stay empty, and a
      // selection then yields "" and 0.
      pickerView.a(presenter.students, presenter.gradesByGrade);
      pickerView.j();
    }
  }

  @Override
  public void onError(String error) {

  }
}
