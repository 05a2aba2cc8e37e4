package com.lorsario.melveto.ui.main.home;

import android.content.Context;
import android.graphics.Color;

import com.lorsario.melveto.R;
import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.AgreementBean;

/**
 * Opens the two-level stage and grade picker when the server allows switching grades.
 */
class GradeSwitchObserver extends BaseObserver<AgreementBean> {
  final HomePresenterImpl presenter;
  final Context context;

  GradeSwitchObserver(HomePresenterImpl presenter, BaseView baseView, Context context) {
    super(baseView);
    this.presenter = presenter;
    this.context = context;
  }

  @Override
  public void onSuccess(BaseModel<AgreementBean> response) {
    // Any other switchTag value does nothing, and errors are ignored.
    if (response.getData().getSwitchTag() == 1) {
      a.b.a.b.a_2 pvBuilder = new a.b.a.b.a_2(context, new GradePickerListener(this));
      pvBuilder.c("选择年级");
      pvBuilder.a("取消");
      pvBuilder.a(context.getResources().getColor(R.color.colorMain));
      pvBuilder.b("确定");
      pvBuilder.e(context.getResources().getColor(R.color.colorMain));
      pvBuilder.c(Color.BLACK);
      pvBuilder.f(Color.BLACK);
      pvBuilder.b(14);
      pvBuilder.d(14);
      pvBuilder.g(14);
      a.b.a.f.h picker = pvBuilder.a();
      // Both lists must already be filled by loadGradeData and must stay index-aligned.
      picker.a(presenter.students, presenter.gradesByStudent);
      picker.j();
    }
  }

  @Override
  public void onError(String msg) {

  }
}
