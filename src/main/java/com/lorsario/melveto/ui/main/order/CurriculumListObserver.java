/*
 * Receives the result of a course-list request started by CurriculumPresenter.getCurriculumList
 * and forwards it to the presenter's view: the Course payload on success, and the message through
 * showError on failure.
 */
package com.lorsario.melveto.ui.main.order;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.Course;

class CurriculumListObserver extends BaseObserver<Course> {

    final CurriculumPresenter presenter;

    CurriculumListObserver(CurriculumPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseModel<Course> t) {
        // Only the data part of the response reaches the view; the response message is dropped.
        presenter.baseView.getCurriculumListSuccess(t.getData());
    }

    @Override
    public void onError(String msg) {
        // The view toasts the message and ends the pull that asked for this page.
        presenter.baseView.showError(msg);
    }
}
