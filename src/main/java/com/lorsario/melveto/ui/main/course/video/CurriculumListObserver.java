/*
 * Passes the curriculum data of a successful response to getCurriculumListSuccess, which rebuilds
 * the status tabs. On error it only toasts the message, and the tabs stay as they were.
 */
package com.lorsario.melveto.ui.main.course.video;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.Course;
import com.lorsario.melveto.utils.ToastUtil;

class CurriculumListObserver extends BaseObserver<Course> {
    final AllLessonPresenterImpl presenter;

    CurriculumListObserver(AllLessonPresenterImpl presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseModel<Course> model) {
        presenter.baseView.getCurriculumListSuccess(model.getData());
    }

    @Override
    public void onError(String errorMsg) {
        ToastUtil.showShort(errorMsg);
    }
}
