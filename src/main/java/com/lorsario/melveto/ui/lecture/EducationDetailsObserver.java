/*
 * Receives the course-details response for LecturePresenterImpl: on error it shows the message as
 * a short toast, and on success it hands the unwrapped EducationDatailsBean to the presenter's
 * view.
 */
package com.lorsario.melveto.ui.lecture;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.EducationDatailsBean;
import com.lorsario.melveto.utils.ToastUtil;

class EducationDetailsObserver extends BaseObserver<EducationDatailsBean> {
    final LecturePresenterImpl presenter;

    EducationDetailsObserver(LecturePresenterImpl presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onError(String errorMsg) {
        ToastUtil.showShort(errorMsg);
    }

    @Override
    public void onSuccess(BaseModel<EducationDatailsBean> t) {
        // getData() takes the payload out of the BaseModel envelope before it is passed on.
        presenter.baseView.educationDetailsSuccess(t.getData());
    }
}
