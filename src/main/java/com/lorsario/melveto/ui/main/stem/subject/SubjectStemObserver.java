/*
 * Receives the list reply. Success hands the data to the presenter's view, whose
 * subjectStemSuccess refills the list. An error only shows its message as a short centred toast
 * and keeps the current list.
 */
package com.lorsario.melveto.ui.main.stem.subject;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.SubjectStemBean;
import com.lorsario.melveto.utils.ToastUtil;

class SubjectStemObserver extends BaseObserver<SubjectStemBean> {
  final SubjectStemPresenterImpl presenter;

  SubjectStemObserver(SubjectStemPresenterImpl presenter, BaseView baseView) {
    super(baseView);
    this.presenter = presenter;
  }

  @Override
  public void onError(String error) {
    ToastUtil.showShortCenter(error);
  }

  @Override
  public void onSuccess(BaseModel<SubjectStemBean> model) {
    presenter.baseView.subjectStemSuccess(model.getData());
  }
}
