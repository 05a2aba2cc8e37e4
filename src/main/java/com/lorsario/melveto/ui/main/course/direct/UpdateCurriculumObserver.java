/*
 * Receives the curriculum-update response and passes only its message text to the view as
 * confirmation, or shows a short toast with the error text when the update fails.
 */
package com.lorsario.melveto.ui.main.course.direct;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.Course;
import com.lorsario.melveto.utils.ToastUtil;

/**
 * @类名: 更新课程
 */
class UpdateCurriculumObserver extends BaseObserver<Course> {
    final LessonPresenterImpl presenter;
    UpdateCurriculumObserver(LessonPresenterImpl presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }
    @Override
    public void onSuccess(BaseModel<Course> t) {
        // The typed data in the response is ignored; only getMsg is passed to the view.
        presenter.baseView.updateCurriculumSuccess(t.getMsg());
    }

    @Override
    public void onError(String error) {
        ToastUtil.showShort(error);
    }
}
