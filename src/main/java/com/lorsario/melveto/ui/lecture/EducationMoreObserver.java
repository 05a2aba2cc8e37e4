package com.lorsario.melveto.ui.lecture;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.CourseBean;

/**
 * Forwards the data of a successful page to the presenter's view. Errors go to the view's
 * showError, which shows a short toast and ends the pull.
 */
class EducationMoreObserver extends BaseObserver<CourseBean> {
  final EducationSearchPresenter presenter;

    EducationMoreObserver(EducationSearchPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter=presenter;
    }

    @Override
    public void onError(String msg) {
        // The view toasts the message and ends the pull that asked for this page.
        presenter.baseView.showError(msg);
    }

    @Override
    public void onSuccess(BaseModel<CourseBean> baseModel) {
        presenter.baseView.educationListSuccess(baseModel.getData());
    }
}
