package com.lorsario.melveto.ui.lecture.lesson;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.LecturerHomeBean;

/**
 * Failure and success both go to VideoLessonPresenterImpl's baseView; its showError shows a
 * short toast and ends the pull.
 */
class LecturerLessonHomepageObserverThird extends BaseObserver<LecturerHomeBean> {
    final VideoLessonPresenterImpl presenter;

    LecturerLessonHomepageObserverThird(VideoLessonPresenterImpl presenter, BaseView baseView) {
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
