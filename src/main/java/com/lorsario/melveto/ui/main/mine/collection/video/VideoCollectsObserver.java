package com.lorsario.melveto.ui.main.mine.collection.video;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.DirectLessonBean;

/**
 * Passes each page of video collects to the view. On error, the view shows it through showError.
 */
class VideoCollectsObserver extends BaseObserver<DirectLessonBean> {
    final VideoLessonPresenterImpl presenter;

    VideoCollectsObserver(VideoLessonPresenterImpl presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onError(String errorMsg) {
        // The view toasts the message and ends the pull that asked for this page.
        presenter.baseView.showError(errorMsg);
    }

    @Override
    public void onSuccess(BaseModel<DirectLessonBean> model) {
        // The fragment's loadingMore flag decides whether this page is appended or replaces the
        // list.
        presenter.baseView.showLessons(model.getData());
    }
}
