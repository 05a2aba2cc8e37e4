package com.lorsario.melveto.ui.main.course.lecture;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.CourseBean;
import com.lorsario.melveto.utils.ToastUtil;

/**
 * Passes the data of a successful response to the view. On error it only shows a short toast, and
 * the list stays as it was.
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
        ToastUtil.showShort(errorMsg);
    }
}
