package com.lorsario.melveto.ui.main.course.lecture;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.CourseBean;

/**
 * Passes the data of a successful response to the view. On error the view's showError shows a
 * short toast and ends the pull, and the list stays as it was.
 */
class CourseListObserver extends BaseObserver<CourseBean> {
    final LecturePresenterImpl presenter;

    CourseListObserver(LecturePresenterImpl presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseModel<CourseBean> model) {
        presenter.baseView.showCourseList(model.getData());
    }

    @Override
    public void onError(String errorMsg) {
        // The view toasts the message and ends the pull that asked for this page.
        presenter.baseView.showError(errorMsg);
    }
}
