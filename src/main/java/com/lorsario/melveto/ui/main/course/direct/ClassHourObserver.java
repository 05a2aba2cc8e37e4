/*
 * Receives the lesson-hours response and passes its data object unchanged to the view through the
 * presenter, or shows a short toast with the error text on failure.
 */
package com.lorsario.melveto.ui.main.course.direct;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.ClassHourBean;
import com.lorsario.melveto.utils.ToastUtil;

/**
 * @类名: 课时观察者
 */
class ClassHourObserver extends BaseObserver<ClassHourBean> {
    final LessonPresenterImpl presenter;
    ClassHourObserver(LessonPresenterImpl presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }
    @Override
    public void onSuccess(BaseModel<ClassHourBean> t) {
        // The whole data bean goes to the view, unlike the banner and count observers, which
        // unwrap a list first.
        presenter.baseView.getClassHourSuccess(t.getData());
    }

    @Override
    public void onError(String error) {
        ToastUtil.showShort(error);
    }
}
