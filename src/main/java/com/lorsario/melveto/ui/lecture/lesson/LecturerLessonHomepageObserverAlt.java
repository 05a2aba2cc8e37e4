package com.lorsario.melveto.ui.lecture.lesson;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.LecturerHomeBean;

/**
 * On failure the view's showError shows a short toast and ends the pull; homepageSuccess is not called.
 */
class LecturerLessonHomepageObserverAlt extends BaseObserver<LecturerHomeBean> {
    final LecturerLessonPresenterAltImpl presenter;

    LecturerLessonHomepageObserverAlt(LecturerLessonPresenterAltImpl presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onError(String e) {
        // The view toasts the message and ends the pull that asked for this page.
        presenter.baseView.showError(e);
    }

    @Override
    public void onSuccess(BaseModel<LecturerHomeBean> result) {
        // getData() is passed on as is, with no null check.
        presenter.baseView.homepageSuccess(result.getData());
    }
}
