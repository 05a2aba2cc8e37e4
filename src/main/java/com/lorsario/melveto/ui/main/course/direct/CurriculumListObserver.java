package com.lorsario.melveto.ui.main.course.direct;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.Course;

/**
 * @类名: 课程表
 */
class CurriculumListObserver extends BaseObserver<Course> {
    final LessonPresenterImpl presenter;
    CurriculumListObserver(LessonPresenterImpl presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseModel<Course> t) {
        // The course data is forwarded unchanged to the view.
        presenter.baseView.getCurriculumListSuccess(t.getData());
    }

    @Override
    public void onError(String error) {
        // The view toasts the message and ends the pull that asked for this page.
        presenter.baseView.showError(error);
    }
}
