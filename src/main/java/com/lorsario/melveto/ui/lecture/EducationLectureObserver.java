/*
 * Receives the answer to the lecture list request: on success it hands the response data to the
 * presenter's view through educationListSuccess, and on error it only shows a short toast with the
 * message. The presenter reference is kept so the success path reaches the same view the presenter
 * was built with.
 */
package com.lorsario.melveto.ui.lecture;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.LectureBean;
import com.lorsario.melveto.utils.ToastUtil;

class EducationLectureObserver extends BaseObserver<LectureBean> {
    final EducationLecturePresenterImpl presenter;

    EducationLectureObserver(EducationLecturePresenterImpl presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onError(String msg) {
        // Errors only toast; the view is not called, so its current list stays as it was.
        ToastUtil.showShort(msg);
    }

    @Override
    public void onSuccess(BaseModel<LectureBean> baseModel) {
        // The data can be null; the activity checks for that before building rows.
        presenter.baseView.educationListSuccess(baseModel.getData());
    }
}
