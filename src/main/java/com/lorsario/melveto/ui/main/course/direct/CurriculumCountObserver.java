/*
 * Receives the per-month lesson-count response, unwraps its curriculum list and hands it to the
 * view for display, or shows a short toast with the error text when the request fails.
 */
package com.lorsario.melveto.ui.main.course.direct;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.CurriculumCount;
import com.lorsario.melveto.utils.ToastUtil;

/**
 * @类名: 课程数量观察者
 */
class CurriculumCountObserver extends BaseObserver<CurriculumCount> {

    final LessonPresenterImpl presenter;
    CurriculumCountObserver(LessonPresenterImpl presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }
    @Override
    public void onSuccess(BaseModel<CurriculumCount> t) {
        // Only the inner curriculum list reaches the view, which is read from the presenter rather
        // than from the constructor argument.
        presenter.baseView.showCurriculumCountList(t.getData().getCurriculumList());
    }

    @Override
    public void onError(String error) {
        ToastUtil.showShort(error);
    }
}
