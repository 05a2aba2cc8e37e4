/*
 * Handles the reply to a course update started by CurriculumPresenter.updateCurriculum.
 */
package com.lorsario.melveto.ui.main.order;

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
    public void onSuccess(BaseModel<Course> t) {
        // Only the server message reaches the view; the Course payload in the response is ignored.
        presenter.baseView.updateCurriculumSuccess(t.getMsg());
    }

    @Override
    public void onError(String msg) {
        // Failures are only toasted and the view gets no callback, unlike CurriculumListObserver,
        // which calls showError.
        ToastUtil.showShort(msg);
    }

}
