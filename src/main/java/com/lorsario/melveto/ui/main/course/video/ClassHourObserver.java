/*
 * Passes the class-hour data of a successful response to getClassHourSuccess. On error it only
 * toasts the message, so both hour labels keep their previous text.
 */
package com.lorsario.melveto.ui.main.course.video;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.ClassHourBean;
import com.lorsario.melveto.utils.ToastUtil;

class ClassHourObserver extends BaseObserver<ClassHourBean> {
    final AllLessonPresenterImpl presenter;

    ClassHourObserver(AllLessonPresenterImpl presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseModel<ClassHourBean> model) {
        presenter.baseView.getClassHourSuccess(model.getData());
    }

    @Override
    public void onError(String errorMsg) {
        ToastUtil.showShort(errorMsg);
    }
}
