package com.lorsario.melveto.ui.search.fragment.education;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.CourseBean;

/**
 * On success, passes the response data to the presenter's view. Errors go to its showError.
 */
class EducationListObserver extends BaseObserver<CourseBean> {

    final EducationSearchPresenterImpl presenter;

    EducationListObserver(EducationSearchPresenterImpl presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onError(String msg) {
        // The view toasts the message and ends the pull that asked for this page.
        presenter.baseView.showError(msg);
    }

    @Override
    public void onSuccess(BaseModel<CourseBean> model) {
        presenter.baseView.educationListSuccess(model.getData());
    }
}
