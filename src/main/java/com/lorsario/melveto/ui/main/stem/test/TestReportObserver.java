/*
 * Handles the result of the report request. A failure message is shown as a short toast; on
 * success, the MyTestReportBean is taken from the model and passed to the presenter's view through
 * testReportSuccess.
 */
package com.lorsario.melveto.ui.main.stem.test;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.MyTestReportBean;
import com.lorsario.melveto.utils.ToastUtil;

class TestReportObserver extends BaseObserver<MyTestReportBean> {
  final TestReportPresenterImpl presenter;

  TestReportObserver(TestReportPresenterImpl presenter, BaseView baseView) {
    super(baseView);
    this.presenter = presenter;
  }

  @Override
  public void onError(String message) {
    ToastUtil.showShort(message);
  }

  @Override
  public void onSuccess(BaseModel<MyTestReportBean> tBaseModel) {
    presenter.baseView.testReportSuccess(tBaseModel.getData());
  }
}
