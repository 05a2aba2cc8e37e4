package com.lorsario.melveto.ui.lecture.lesson;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.LecturerHomeBean;
import com.lorsario.melveto.utils.ToastUtil;

/**
 * On failure this only shows a short toast; the success path goes to VideoLessonPresenterImpl's
 * baseView.
 */
class LecturerLessonHomepageObserverThird extends BaseObserver<LecturerHomeBean> {
    final VideoLessonPresenterImpl presenter;

    LecturerLessonHomepageObserverThird(VideoLessonPresenterImpl presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onError(String e) {
        ToastUtil.showShort(e);
    }

    @Override
    public void onSuccess(BaseModel<LecturerHomeBean> result) {
        // getData() is passed on as is, with no null check.
        presenter.baseView.homepageSuccess(result.getData());
    }
}
