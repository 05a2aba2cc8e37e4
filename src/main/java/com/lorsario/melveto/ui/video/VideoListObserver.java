/*
 * Delivers one page of the video list. Success passes the reply's data to videoListSuccess, and
 * failure goes to the view's showError.
 */
package com.lorsario.melveto.ui.video;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.VideoBean;

class VideoListObserver extends BaseObserver<VideoBean> {
    private final VideoListPresenter presenter;

    VideoListObserver(VideoListPresenter videoPresenter, BaseView baseView) {
        super(baseView);
        this.presenter = videoPresenter;
    }

    @Override
    public void onError(String message) {
        // The view toasts the message and ends the pull that asked for this page.
        presenter.baseView.showError(message);
    }

    @Override
    public void onSuccess(BaseModel<VideoBean> model) {
        // The view receives the data as it is; no paging state is kept here.
        presenter.baseView.videoListSuccess(model.getData());
    }
}
