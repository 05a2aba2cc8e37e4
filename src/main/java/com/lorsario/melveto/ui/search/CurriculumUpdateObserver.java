/*
 * Observes the curriculum update response: a failure shows its message as a short toast, and a
 * success passes the response's message text to the view of the presenter it was built with.
 */
package com.lorsario.melveto.ui.search;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.Course;
import com.lorsario.melveto.utils.ToastUtil;

class CurriculumUpdateObserver extends BaseObserver<Course> {

    final CurriculumPresenter presenter;

    CurriculumUpdateObserver(CurriculumPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showShort(msg);
    }

    @Override
    public void onSuccess(BaseModel<Course> model) {
        presenter.baseView.updateCurriculumSuccess(model.getMsg());
    }
}
